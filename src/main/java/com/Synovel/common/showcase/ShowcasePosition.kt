/*
 * Computes a view's window-coordinate bounds, enlarged by a padding on every side.
 */
package com.Synovel.common.showcase

import android.graphics.Rect
import android.view.View

object ShowcasePosition {

    fun getTargetRect(targetView: View?, padding: Float = 0f): Rect {
        if (targetView == null) return Rect()
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        // Truncation drops fractions: padding 2.7f widens each side by 2, so a 100-wide view
        // becomes 104.
        val paddingInt = padding.toInt()
        return Rect(
            location[0] - paddingInt,
            location[1] - paddingInt,
            location[0] + targetView.width + paddingInt,
            location[1] + targetView.height + paddingInt
        )
    }

}
