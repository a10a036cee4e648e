/*
 * Binds the asset detail info table shimmer layout to a guideline and three placeholder views.
 * inflate inflates R.layout.layout_shimmer_asset_detail_info_table and calls bind. bind checks
 * four IDs in a fixed order and builds the binding only when all are present. If one is missing,
 * bind reports the first missing ID by name and then returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerAssetDetailInfoTableBinding implements ViewBinding {
    public final View highestTitleShimmer;
    /**
     * The guideline is exposed so callers can reach the constraint guideline the placeholders are
     * positioned against in the layout.
     */
    public final Guideline guideline;
    public final ConstraintLayout root;
    public final View shimmerRowView;
    public final View titleShimmer;

    /**
     * Parameter order is guideline, then the views under view9, viewShimmerHighestTitle and
     * viewShimmerTitle. These map to shimmerRowView, highestTitleShimmer and titleShimmer, not to
     * the field declaration order.
     */
    public LayoutShimmerAssetDetailInfoTableBinding(ConstraintLayout constraintLayout, Guideline guideline, View view, View view2, View view3) {
        this.root = constraintLayout;
        this.guideline = guideline;
        this.shimmerRowView = view;
        this.highestTitleShimmer = view2;
        this.titleShimmer = view3;
    }

    public static LayoutShimmerAssetDetailInfoTableBinding bind(View view) {
        // guideline4 is cast to Guideline, while the three placeholders below are uncast Views. If
        // viewShimmerTitle alone is missing, i ends on it and the report names it.
        int i = R.id.guideline4;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.view9;
            View shimmerRowView = ViewBindings.findChildViewById(view, i);
            if (shimmerRowView != null) {
                i = R.id.viewShimmerHighestTitle;
                View highestTitleShimmer = ViewBindings.findChildViewById(view, i);
                if (highestTitleShimmer != null) {
                    i = R.id.viewShimmerTitle;
                    View titleShimmer = ViewBindings.findChildViewById(view, i);
                    if (titleShimmer != null) {
                        // The cast requires a ConstraintLayout root.
                        return new LayoutShimmerAssetDetailInfoTableBinding((ConstraintLayout) view, guideline, shimmerRowView, highestTitleShimmer, titleShimmer);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutShimmerAssetDetailInfoTableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutShimmerAssetDetailInfoTableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false means the view is attached only by the explicit
        // addView, at most once.
        View inflate = layoutInflater.inflate(R.layout.layout_shimmer_asset_detail_info_table, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
