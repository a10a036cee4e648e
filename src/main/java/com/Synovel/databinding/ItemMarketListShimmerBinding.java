/*
 * Wraps item_market_list_shimmer, a ShimmerFrameLayout holding seven placeholder views. The
 * inflate overloads funnel into bind, which looks up each placeholder by id in a fixed order and
 * builds the binding only if all are present. Otherwise it reports the first missing id and
 * returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pgl.ssdk.ErrorReporter;

public final class ItemMarketListShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;
    /**
     * All seven placeholders are typed as plain View, so only generic View methods are available
     * on them without a cast.
     */
    public final View imgIconSkeleton;
    public final View tvAssetFullNameSkeleton;
    public final View tvAssetNameSkeleton;
    public final View tvChangeAmountSkeleton;
    public final View tvChangeRateSkeleton;
    public final View tvTimeInfoSkeleton;
    public final View tvValueSkeleton;
    /**
     * Stores the references as given; only bind checks them for null.
     */
    public ItemMarketListShimmerBinding(ShimmerFrameLayout rootView, View imgIconSkeleton,
            View tvAssetFullNameSkeleton, View tvAssetNameSkeleton, View tvChangeAmountSkeleton,
            View tvChangeRateSkeleton, View tvTimeInfoSkeleton, View tvValueSkeleton) {
        this.root = rootView;
        this.imgIconSkeleton = imgIconSkeleton;
        this.tvAssetFullNameSkeleton = tvAssetFullNameSkeleton;
        this.tvAssetNameSkeleton = tvAssetNameSkeleton;
        this.tvChangeAmountSkeleton = tvChangeAmountSkeleton;
        this.tvChangeRateSkeleton = tvChangeRateSkeleton;
        this.tvTimeInfoSkeleton = tvTimeInfoSkeleton;
        this.tvValueSkeleton = tvValueSkeleton;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    public static ItemMarketListShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so bind gets the ShimmerFrameLayout itself; parent supplies
     * layout parameters and, when attachToParent is true, must be non-null for addView.
     */
    public static ItemMarketListShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_market_list_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups stop at the first null; e.g. if imgIconSkeleton and tvAssetFullNameSkeleton
     * exist but tvAssetNameSkeleton does not, id is R.id.tvAssetNameSkeleton at the break and the
     * later four are never searched.
     */
    public static ItemMarketListShimmerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgIconSkeleton;
            View imgIconSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (imgIconSkeleton == null) {
                break missingId;
            }

            id = R.id.tvAssetFullNameSkeleton;
            View tvAssetFullNameSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetFullNameSkeleton == null) {
                break missingId;
            }

            id = R.id.tvAssetNameSkeleton;
            View tvAssetNameSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetNameSkeleton == null) {
                break missingId;
            }

            id = R.id.tvChangeAmountSkeleton;
            View tvChangeAmountSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAmountSkeleton == null) {
                break missingId;
            }

            id = R.id.tvChangeRateSkeleton;
            View tvChangeRateSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRateSkeleton == null) {
                break missingId;
            }

            id = R.id.tvTimeInfoSkeleton;
            View tvTimeInfoSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeInfoSkeleton == null) {
                break missingId;
            }

            id = R.id.tvValueSkeleton;
            View tvValueSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (tvValueSkeleton == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ShimmerFrameLayout.
            return new ItemMarketListShimmerBinding((ShimmerFrameLayout) rootView, imgIconSkeleton,
                    tvAssetFullNameSkeleton, tvAssetNameSkeleton, tvChangeAmountSkeleton,
                    tvChangeRateSkeleton, tvTimeInfoSkeleton, tvValueSkeleton);
        }
        // getResourceName converts the failing numeric id into its package:id/name form so the
        // message identifies the missing view.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
