/*
 * Wraps the asset detail tabs shimmer layout, whose only bound view is its MaterialCardView root.
 * inflate inflates R.layout.layout_shimmer_asset_detail_tabs and passes the root to bind. bind
 * checks only that the root is non-null, so children inside the card are not validated.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;

public final class LayoutShimmerAssetDetailTabsBinding implements ViewBinding {
    public final MaterialCardView root;

    public LayoutShimmerAssetDetailTabsBinding(MaterialCardView materialCardView) {
        this.root = materialCardView;
    }

    public static LayoutShimmerAssetDetailTabsBinding bind(View view) {
        // A null view is reported as "rootView" and bind then returns null. A non-null view of
        // another class throws ClassCastException in the cast instead.
        if (view != null) {
            return new LayoutShimmerAssetDetailTabsBinding((MaterialCardView) view);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    public static LayoutShimmerAssetDetailTabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutShimmerAssetDetailTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters without attaching, so the addView below is the
        // only attachment and needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_shimmer_asset_detail_tabs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}
