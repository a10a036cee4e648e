/*
 * Shows a bottom sheet of sort options laid out as TextViews; tapping one passes its text and left
 * compound drawable to a single listener, logs an analytics event and dismisses the sheet. Two
 * public flags, read in onResume, remove the value or the volume option group, so they must be set
 * before the sheet is shown.
 */
package com.Synovel.presentation.market

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.Synovel.R
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.extension.toLowercaseLocale
import com.Synovel.common.utils.remove
import com.Synovel.databinding.BottomSheetDashboardOrderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DashboardOrderBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: BottomSheetDashboardOrderBinding? = null

    /**
     * Non-null accessor; it throws if used before onCreateView or after onDestroy clears the
     * backing field.
     */
    private val binding get() = _binding!!

    private var onOrderSelectedListener: ((String, Drawable?) -> Unit)? = null

    var shouldHideValueSections = false

    var shouldHideVolumeSections = true

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDashboardOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClickEvents()
    }

    private fun handleClickEvents() {
        binding.tvEditOrder.setOnClickListener(this)
        binding.tvAlphabeticOrder.setOnClickListener(this)
        binding.tvAlphabeticOrderReverse.setOnClickListener(this)
        binding.tvChangeRateDecreaseOrder.setOnClickListener(this)
        binding.tvChangeRateIncreaseOrder.setOnClickListener(this)
        binding.tvValueIncreaseOrder.setOnClickListener(this)
        binding.tvValueDecreaseOrder.setOnClickListener(this)
        binding.tvVolumeIncreaseOrder.setOnClickListener(this)
        binding.tvVolumeDecreaseOrder.setOnClickListener(this)
    }

    fun setOnOrderSelectedListener(listener: (String, Drawable?) -> Unit) {
        onOrderSelectedListener = listener
    }

    override fun onClick(v: View?) {
        // dismiss runs on every click, even when no listener is set or the view is not a TextView,
        // and in those cases nothing is reported. compoundDrawables[0] is the left drawable, null
        // when the option has none.
        val listener = onOrderSelectedListener
        if (v is TextView && listener != null) {
            listener.invoke(v.text.toString(), v.compoundDrawables[0])
            sendEventLog(v.text.toString())
        }
        dismiss()
    }

    /**
     * The event name is the tag's part before the first underscore, then an underscore, then the
     * title lowercased with spaces turned into underscores; with tag market_tag and title "Value
     * Increasing" it logs market_value_increasing. A null tag gives an empty prefix.
     */
    private fun sendEventLog(title: String) {
        FirebaseAnalyticsHelper.logEvent(
            "${tag?.split("_")?.firstOrNull().orEmpty()}_${
                title.toLowercaseLocale().replace(
                    " ", "_"
                )
            }"
        )
    }

    override fun onResume() {
        super.onResume()
        // The view is inflated again on each show, so these removals apply to that showing only
        // and follow the flags' values at resume time.
        if (shouldHideValueSections) {
            binding.dividerOfSortValueTop.remove()
            binding.dividerOfSortValueBottom.remove()
            binding.tvValueDecreaseOrder.remove()
            binding.tvValueIncreaseOrder.remove()
        }
        if (shouldHideVolumeSections) {
            binding.dividerOfSortVolumeBottom.remove()
            binding.dividerOfSortVolumeTop.remove()
            binding.tvVolumeDecreaseOrder.remove()
            binding.tvVolumeIncreaseOrder.remove()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
