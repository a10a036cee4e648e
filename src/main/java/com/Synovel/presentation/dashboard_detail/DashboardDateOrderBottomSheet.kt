/*
 * Shows a bottom sheet with daily, weekly and monthly choices and a close control. Every click
 * goes to the single onClick below. A click on a TextView passes its displayed text to the
 * listener set through setOnOrderSelectedListener. The sheet then dismisses itself.
 */
package com.Synovel.presentation.dashboard_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.Synovel.R
import com.Synovel.databinding.BottomSheetDashboardDateOrderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DashboardDateOrderBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: BottomSheetDashboardDateOrderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, because it unwraps _binding without a
     * check.
     */
    private val binding get() = _binding!!
    private var onOrderSelectedListener: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDashboardDateOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClickEvents()
    }

    private fun handleClickEvents() {
        binding.run {
            tvDailyOrder.setOnClickListener(this@DashboardDateOrderBottomSheet)
            tvWeeklyOrder.setOnClickListener(this@DashboardDateOrderBottomSheet)
            tvMonthlyOrder.setOnClickListener(this@DashboardDateOrderBottomSheet)
            imgCLose.setOnClickListener(this@DashboardDateOrderBottomSheet)
        }
    }

    fun setOnOrderSelectedListener(listener: (String) -> Unit) {
        this.onOrderSelectedListener = listener
    }

    /**
     * The value handed back is the label text itself, so the listener must match on the displayed
     * strings. A clicked view that is not a TextView skips the callback and only dismisses the
     * sheet. No callback runs either if no listener was set.
     */
    override fun onClick(view: View) {
        if (view is TextView) {
            onOrderSelectedListener?.invoke(view.text.toString())
        }
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so the inflated views are not held after the fragment is destroyed.
        _binding = null
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
