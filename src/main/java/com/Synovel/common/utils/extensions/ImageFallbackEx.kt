/*
 * Loads an optional url into an ImageView through Coil's shared image loader, crossfading in and
 * scaling to fill the view. One drawable covers every state that is not a loaded image.
 */
package com.Synovel.common.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale

/**
 * Kotlin form of ImageViewExtensionsKt.loadWithFallback: the one drawable stands for the
 * placeholder, error and fallback states, so a null url shows it at once.
 */
fun ImageView.loadWithFallback(urlLoad: String?, fallbackDrawable: Drawable?) {
    val request = ImageRequest.Builder(context)
        .data(urlLoad)
        .target(this)
        .crossfade(true)
        .scale(Scale.FILL)
        .placeholder(fallbackDrawable)
        .error(fallbackDrawable)
        .fallback(fallbackDrawable)
        .build()
    // enqueue returns at once, and the view receives the image or the drawable later, when the
    // request finishes.
    Coil.imageLoader(context).enqueue(request)
}
