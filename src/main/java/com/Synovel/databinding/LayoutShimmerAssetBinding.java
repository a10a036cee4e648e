/*
 * Binds the asset shimmer layout to its ConstraintLayout root and five placeholder views. inflate
 * inflates R.layout.layout_shimmer_asset and calls bind. bind finds the placeholders by the IDs
 * view through view5 in order, and builds the binding only when all five exist. If one is missing,
 * bind reports the first missing ID and then returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerAssetBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The five placeholders are kept as plain View, so their widget types in the layout are not
     * constrained.
     */
    public final View shimmerView1;
    public final View shimmerView2;
    public final View shimmerView3;
    public final View shimmerView4;
    public final View shimmerView5;

    /**
     * Parameters map in order, so the view with ID view becomes shimmerView1 and view5 becomes
     * shimmerView5.
     */
    public LayoutShimmerAssetBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, View view4, View view5) {
        this.root = constraintLayout;
        this.shimmerView1 = view;
        this.shimmerView2 = view2;
        this.shimmerView3 = view3;
        this.shimmerView4 = view4;
        this.shimmerView5 = view5;
    }

    public static LayoutShimmerAssetBinding bind(View view) {
        // The results are not cast, so any view type under these IDs passes. i still tracks the
        // current ID; if view3 is missing, the report names view3.
        int i = R.id.view;
        View shimmerView1 = ViewBindings.findChildViewById(view, i);
        if (shimmerView1 != null) {
            i = R.id.view2;
            View shimmerView2 = ViewBindings.findChildViewById(view, i);
            if (shimmerView2 != null) {
                i = R.id.view3;
                View shimmerView3 = ViewBindings.findChildViewById(view, i);
                if (shimmerView3 != null) {
                    i = R.id.view4;
                    View shimmerView4 = ViewBindings.findChildViewById(view, i);
                    if (shimmerView4 != null) {
                        i = R.id.view5;
                        View shimmerView5 = ViewBindings.findChildViewById(view, i);
                        if (shimmerView5 != null) {
                            // The root must be a ConstraintLayout or this cast throws.
                            return new LayoutShimmerAssetBinding((ConstraintLayout) view, shimmerView1, shimmerView2, shimmerView3, shimmerView4, shimmerView5);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutShimmerAssetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutShimmerAssetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation does not attach, and the addView below attaches only on request, with a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_shimmer_asset, viewGroup, false);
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
