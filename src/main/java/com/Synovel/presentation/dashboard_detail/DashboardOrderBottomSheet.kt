/*
 * Shows a sort-order bottom sheet. Tapping a TextView option passes its label and its first
 * compound drawable to the listener set through setOnOrderSelectedListener. The same tap logs an
 * analytics event built from the fragment tag and the label, and then the sheet dismisses. The two
 * hide flags are read in onResume, so they take effect only if they are set before the sheet
 * resumes.
 */
package com.Synovel.presentation.dashboard_detail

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
    private val binding get() = _binding!!
    /**
     * Receives the chosen label and the icon drawn beside it, so the caller can show both.
     */
    private var onOrderSelectedListener: ((String, Drawable) -> Unit)? = null

    /**
     * When true, onResume removes the two value sort options and their dividers. The default keeps
     * them visible.
     */
    var shouldHideValueSections: Boolean = false

    /**
     * The default is true, so the volume sort options and their dividers are removed unless a
     * caller sets this to false.
     */
    var shouldHideVolumeSections: Boolean = true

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
        binding.run {
            tvEditOrder.setOnClickListener(this@DashboardOrderBottomSheet)
            tvAlphabeticOrder.setOnClickListener(this@DashboardOrderBottomSheet)
            tvAlphabeticOrderReverse.setOnClickListener(this@DashboardOrderBottomSheet)
            tvChangeRateDecreaseOrder.setOnClickListener(this@DashboardOrderBottomSheet)
            tvChangeRateIncreaseOrder.setOnClickListener(this@DashboardOrderBottomSheet)
            tvValueIncreaseOrder.setOnClickListener(this@DashboardOrderBottomSheet)
            tvValueDecreaseOrder.setOnClickListener(this@DashboardOrderBottomSheet)
            tvVolumeIncreaseOrder.setOnClickListener(this@DashboardOrderBottomSheet)
            tvVolumeDecreaseOrder.setOnClickListener(this@DashboardOrderBottomSheet)
        }
    }

    fun setOnOrderSelectedListener(listener: (String, Drawable) -> Unit) {
        this.onOrderSelectedListener = listener
    }

    /**
     * compoundDrawables[0] is the left drawable of the TextView. The analytics event is sent only
     * when a listener is set. Clicks on views that are not TextViews just dismiss the sheet.
     */
    override fun onClick(view: View) {
        if (view is TextView) {
            onOrderSelectedListener?.let {
                it.invoke(
                    view.text.toString(),
                    view.compoundDrawables[0]
                )
                sendEventLog(view.text.toString())
            }
        }
        dismiss()
    }

    /**
     * The event name is the part of the tag before its first underscore, an underscore, then the
     * label after toLowercaseLocale with spaces turned into underscores. For example, tag
     * "dashboard_order" and label "a z" give "dashboard_a_z". A null tag leaves the prefix empty,
     * so the name starts with "_".
     */
    private fun sendEventLog(title: String) {
        FirebaseAnalyticsHelper.logEvent(
            tag?.split("_")?.firstOrNull().orEmpty() + "_" +
                    title.toLowercaseLocale().replace(" ", "_")
        )
    }

    /**
     * This runs on every resume and reads the flags at that moment. Each true flag removes four
     * views: two sort options and two dividers.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            if (shouldHideValueSections) {
                dividerOfSortValueTop.remove()
                dividerOfSortValueBottom.remove()
                tvValueDecreaseOrder.remove()
                tvValueIncreaseOrder.remove()
            }
            if (shouldHideVolumeSections) {
                dividerOfSortVolumeBottom.remove()
                dividerOfSortVolumeTop.remove()
                tvVolumeDecreaseOrder.remove()
                tvVolumeIncreaseOrder.remove()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the view hierarchy is not kept alive after destruction.
        _binding = null
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
