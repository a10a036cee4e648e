/*
 * Bottom sheet for choosing a watchlist sort order among seven radio options, opened fully
 * expanded. The caller sets selectedOption and onApply on the instance before showing it.
 * onViewCreated checks the matching radio button. The approve button maps the checked button back
 * to an index, passes it to onApply and dismisses the sheet. getRadioButtonId and
 * getIndexFromRadioButtonId are inverses for indices 0 to 6, and both fall back to the edit-order
 * option at index 0.
 */
package com.Synovel.presentation.home_v2.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.databinding.BottomSheetWatchlistOrderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WatchlistOrderBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetWatchlistOrderBinding? = null
    private val binding get() = _binding!!

    var selectedOption: Int = 0
    var onApply: ((Int) -> Unit)? = null

    override fun getTheme(): Int = R.style.InAppSurveySheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetWatchlistOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The sheet view exists once onStart runs. Expanded state with skipCollapsed and a zero
        // peek height makes the sheet open at full height and close straight from there instead of
        // stopping half way.
        val dialog = dialog ?: return
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.peekHeight = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tgOptions.check(getRadioButtonId(selectedOption))

        binding.btnApprove.setOnClickListener {
            // A group with nothing checked reports -1, which maps to 0.
            val idx = getIndexFromRadioButtonId(binding.tgOptions.checkedRadioButtonId)
            onApply?.invoke(idx)
            dismiss()
        }
    }

    /**
     * An out-of-range index falls back to edit order. For example, selectedOption 9 checks the
     * edit-order button, so approving without a change reports 0, not 9.
     */
    private fun getRadioButtonId(index: Int) = when (index) {
        0 -> R.id.tvEditOrder
        1 -> R.id.tvAlphabeticOrder
        2 -> R.id.tvAlphabeticOrderReverse
        3 -> R.id.tvValueIncreaseOrder
        4 -> R.id.tvValueDecreaseOrder
        5 -> R.id.tvChangeRateIncreaseOrder
        6 -> R.id.tvChangeRateDecreaseOrder
        else -> R.id.tvEditOrder
    }

    private fun getIndexFromRadioButtonId(radioButtonId: Int) = when (radioButtonId) {
        R.id.tvEditOrder -> 0
        R.id.tvAlphabeticOrder -> 1
        R.id.tvAlphabeticOrderReverse -> 2
        R.id.tvValueIncreaseOrder -> 3
        R.id.tvValueDecreaseOrder -> 4
        R.id.tvChangeRateIncreaseOrder -> 5
        R.id.tvChangeRateDecreaseOrder -> 6
        else -> 0
    }
}
