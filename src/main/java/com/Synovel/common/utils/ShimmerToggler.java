/*
 * Swaps a shimmer placeholder and a content view in place of each other, starting or stopping the
 * shimmer animation as it goes.
 */
package com.Synovel.common.utils;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Use:
 *             ShimmerToggler.INSTANCE.showShimmer(shimmerWidget, rvMarketRates);
 *             ...
 *             ShimmerToggler.INSTANCE.showContent(shimmerWidget, rvMarketRates);
 */
public final class ShimmerToggler {

    public static final ShimmerToggler INSTANCE = new ShimmerToggler();

    public final void showShimmer(ShimmerFrameLayout shimmer, View content) {
        ViewUtils.hide(content);
        ViewUtils.show(shimmer);
        shimmer.showShimmer(true);
    }

    public final void showContent(ShimmerFrameLayout shimmer, View content) {
        // Acting only while the shimmer is visible makes repeated calls harmless. showShimmer made
        // the content INVISIBLE, so it kept its layout space, while the shimmer is removed here
        // with GONE.
        if (shimmer.getVisibility() == View.VISIBLE) {
            shimmer.hideShimmer();
            ViewUtils.gone(shimmer);
            ViewUtils.show(content);
        }
    }
}
