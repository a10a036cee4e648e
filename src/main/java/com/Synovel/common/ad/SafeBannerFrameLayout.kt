/*
 * Wraps its children's drawing in a try block. A RuntimeException thrown while a child draws is
 * logged through Timber and the frame continues.
 */
package com.Synovel.common.ad

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import timber.log.Timber

/**
 * Host of a banner row: a failure while an ad network's view draws is logged instead of taking
 * the list down.
 */
class SafeBannerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun dispatchDraw(canvas: Canvas) {
        try {
            super.dispatchDraw(canvas)
        } catch (e: RuntimeException) {
            Timber.e(e, "SafeBannerFrameLayout: ad view failed to draw")
        }
    }
}
