/*
 * Shows a bottom sheet holding one vibration switch: its starting state comes from the constructor
 * and each toggle is passed to the optional callback. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.Synovel.presentation.asset_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.databinding.BottomSheetChartSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChartSettingsBottomSheet(
    private val isVibrateOn: Boolean = false,
    private val onVibrationChanged: ((Boolean) -> Unit)? = null
) : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    private var _binding: BottomSheetChartSettingsBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before inflation and
     * after destruction.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetChartSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial state is set before the listener is attached, so it does not trigger
        // onVibrationChanged.
        binding.switchVibrate.isChecked = isVibrateOn

        binding.switchVibrate.setOnCheckedChangeListener { _, isChecked ->
            onVibrationChanged?.invoke(isChecked)
        }
    }
}
