/*
 * Binds item_layout_card_skeleton_loading, whose root is a ShimmerFrameLayout holding three
 * placeholder views. inflate creates the tree, and bind collects the placeholders in the order
 * imgIconSkeleton, tvCompanyNameSkeleton, tvNameSkeleton. It builds a binding only when all three
 * exist, and otherwise reports the first missing ID and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutCardSkeletonLoadingBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ShimmerFrameLayout, so callers can use it without
     * casting. bind performs the cast on the view it is given.
     */
    public final ShimmerFrameLayout rootView;

    /**
     * All three placeholders are plain Views, so bind checks only that they exist, not their
     * class.
     */
    public final View imgIconSkeleton;
    public final View tvCompanyNameSkeleton;
    public final View tvNameSkeleton;

    public ItemLayoutCardSkeletonLoadingBinding(final ShimmerFrameLayout rootView,
            final View imgIconSkeleton, final View tvCompanyNameSkeleton,
            final View tvNameSkeleton) {
        this.rootView = rootView;
        this.imgIconSkeleton = imgIconSkeleton;
        this.tvCompanyNameSkeleton = tvCompanyNameSkeleton;
        this.tvNameSkeleton = tvNameSkeleton;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutCardSkeletonLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCardSkeletonLoadingBinding inflate(
            @NonNull final LayoutInflater inflater,@Nullable final ViewGroup parent,final boolean attach) {
        // With attach false the root stays detached. A non-null parent still lets the inflater
        // create layout params for it.
        final View root = inflater.inflate(R.layout.item_layout_card_skeleton_loading, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCardSkeletonLoadingBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.imgIconSkeleton;
            final View imgIconSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (imgIconSkeleton != null) {
                id = R.id.tvCompanyNameSkeleton;
                final View tvCompanyNameSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (tvCompanyNameSkeleton != null) {
                    id = R.id.tvNameSkeleton;
                    final View tvNameSkeleton = ViewBindings.findChildViewById(rootView, id);
                    if (tvNameSkeleton != null) {
                        return new ItemLayoutCardSkeletonLoadingBinding((ShimmerFrameLayout) rootView,
                                imgIconSkeleton, tvCompanyNameSkeleton, tvNameSkeleton);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name, for example ending in
        // id/tvNameSkeleton when only the last lookup fails.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
