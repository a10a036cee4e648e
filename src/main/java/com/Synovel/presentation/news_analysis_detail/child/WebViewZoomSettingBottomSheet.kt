/*
 * Shows a bottom sheet whose seek bar starts at the given progress and reports each user-driven
 * change to a registered callback. Callers must register onZoomSizeChanged before the view is
 * created, or the sheet dismisses itself at once. The onDismiss listener runs after the sheet's
 * own dismiss(). Both callbacks and the view binding are cleared in onDestroyView, so nothing is
 * held past the view's life.
 */
package com.Synovel.presentation.news_analysis_detail.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.Synovel.R
import com.Synovel.databinding.BottomSheetWebviewZoomSettingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * seekBarProgress and the zoom listener are not restored if the system recreates the fragment, so
 * such a sheet closes itself.
 */
class WebViewZoomSettingBottomSheet(private val seekBarProgress: Int = 0) :
    BottomSheetDialogFragment() {

    private var _binding: BottomSheetWebviewZoomSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var onZoomSizeChanged: ((Int) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetWebviewZoomSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun dismiss() {
        super.dismiss()
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet with no zoom callback closes right away and never sets up the seek bar.
        if (onZoomSizeChanged == null) return dismiss()

        binding.sbZoom.progress = seekBarProgress
        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user reach the callback; progress set in code is ignored.
                if (fromUser)
                    onZoomSizeChanged?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onZoomSizeChanged = null
        dismissListener = null
        _binding = null
    }

    fun onZoomSizeChanged(onZoomSizeChanged: (Int) -> Unit) {
        this.onZoomSizeChanged = onZoomSizeChanged
    }

    fun onDismiss(onDismiss: () -> Unit) {
        dismissListener = onDismiss
    }
}
