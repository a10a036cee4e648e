/*
 * Shows the image at imageUrl over the whole screen and dismisses itself from the close button.
 * The URL lives only in a field, so setImageUrl must run before the view is created. After the
 * system recreates the fragment, the field is back to null.
 */
package com.Synovel.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ActivityFullscreenImageBinding

/**
 * One image over the whole screen, zoomable, closed by its close button.
 */
class FullScreenImageDialogFragment : DialogFragment() {
    private var imageUrl: String? = null

    /**
     * Has an effect only before onCreateView, because the image is loaded there once.
     */
    fun setImageUrl(url: String) {
        imageUrl = url
    }

    /**
     * A full-screen theme without a title bar, so the image covers the status bar area.
     */
    override fun getTheme() = android.R.style.Theme_Black_NoTitleBar_Fullscreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ActivityFullscreenImageBinding.inflate(inflater, container, false).apply {
            fullScreenImage.loadImage(imageUrl)
            closeButton.setOnClickListener { dismiss() }
        }.root
}
