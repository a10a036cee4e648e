/*
 * Shows a premium gift bottom sheet that opens fully expanded and ignores taps outside it. Its
 * subtitle comes from User.giftMessage, and its positive button dismisses it. The view binding is
 * created in onCreateView and cleared in onDestroy, so binding may only be read between those two
 * calls.
 */
package com.Synovel.presentation.in_app_survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.common.utils.User
import com.Synovel.databinding.BottomSheetPremiumGiveAwayBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PremiumGiveAwayBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetPremiumGiveAwayBinding? = null
    /**
     * Throws if it is read while _binding is null.
     */
    private val binding get() = _binding!!

    private fun handleClickEvents() {
        binding.positiveButton.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int {
        return R.style.PremiumGiveAwaySheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting this before the dialog is shown makes it open fully expanded instead of
        // collapsed.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Only outside taps are ignored; the dialog stays cancelable by other means, such as the
        // back button.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetPremiumGiveAwayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle shows the claimed gift's message, not a fixed text.
        binding.subtitleText.text = User.giftMessage
        // The listener is attached here because binding is non-null only after onCreateView.
        handleClickEvents()
    }
}
