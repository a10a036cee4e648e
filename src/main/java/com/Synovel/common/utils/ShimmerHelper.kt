/*
 * Swaps a content view with its shimmer layout and back again. hideShimmer does nothing when the
 * shimmer layout is not visible.
 */
package com.Synovel.common.utils

import android.view.View
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerHelper {
    fun showShimmer(shimmerLayout: ShimmerFrameLayout, view: View) {
        view.hide()
        shimmerLayout.show()
        shimmerLayout.showShimmer(true)
    }

    fun hideShimmer(shimmerLayout: ShimmerFrameLayout, view: View) {
        if (shimmerLayout.isVisible.not()) return
        shimmerLayout.hideShimmer()
        shimmerLayout.remove()
        view.show()
    }
}
