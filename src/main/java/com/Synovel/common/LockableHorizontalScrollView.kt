/*
 * A horizontal scroll view that can be locked. isScrollingEnabled gates both touch paths. When it
 * is false, drags neither scroll the view nor are intercepted from its children, but code can
 * still move it.
 */
package com.Synovel.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view that ignores the user's drags while scrolling is turned off; scrollTo
 * still moves it, so the view can follow another one.
 */
class LockableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Checked on every touch event, so changing it takes effect with the next event.
     */
    var isScrollingEnabled = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isScrollingEnabled && super.onTouchEvent(ev)

    /**
     * When locked, super is never called. The view intercepts nothing, so children still get their
     * touches, and it consumes nothing, so touches go to parents.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScrollingEnabled && super.onInterceptTouchEvent(ev)
}
