/*
 * Provides typed access to a related-asset card item. inflate expands
 * R.layout.item_layout_news_analysis_detail_related_asset_item and hands the view to bind. bind
 * searches beneath the ConstraintLayout root for the card, its image, the name text and the
 * change-rate text, in that order. The first missing view ends the search and is named in the
 * report. With all four found, the root is cast and the binding is built.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutTorviMexDetailRelatedAssetItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imgAsset;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvChangeRate;

    /**
     * Looked up by R.id.cvRelatedAsset as a child of the root, so here the card and root are
     * separate views.
     */
    @NonNull
    public final MaterialCardView cvRelatedAsset;

    @NonNull
    public final ConstraintLayout root;

    public ItemLayoutTorviMexDetailRelatedAssetItemBinding(@NonNull final ConstraintLayout root,
            @NonNull final MaterialCardView cvRelatedAsset, @NonNull final ImageView imgAsset,
            @NonNull final TextView tvAssetName, @NonNull final TextView tvChangeRate) {
        this.root = root;
        this.cvRelatedAsset = cvRelatedAsset;
        this.imgAsset = imgAsset;
        this.tvAssetName = tvAssetName;
        this.tvChangeRate = tvChangeRate;
    }

    @NonNull
    public static ItemLayoutTorviMexDetailRelatedAssetItemBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step, returning a detached root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutTorviMexDetailRelatedAssetItemBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false gives the root layout params for that parent
        // but returns the root itself. addView below requires a non-null viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_analysis_detail_related_asset_item, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTorviMexDetailRelatedAssetItemBinding bind(@NonNull final View rootView) {
        // Each lookup assigns its own id here, so the report names the first view in the chain
        // that is absent.
        int id;
        // The card is looked up first; if it is missing, none of the other three children are
        // searched.
        final MaterialCardView cvRelatedAsset = (MaterialCardView) ViewBindings.findChildViewById(rootView, id = R.id.cvRelatedAsset);
        if (cvRelatedAsset != null) {
            final ImageView imgAsset = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgAsset);
                if (imgAsset != null) {
                    final TextView tvAssetName = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvAssetName);
                    if (tvAssetName != null) {
                        final TextView tvChangeRate = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvChangeRate);
                        if (tvChangeRate != null) {
                            // The root cast runs only after all four lookups succeed, so a root
                            // that is not a ConstraintLayout fails here rather than earlier.
                            return new ItemLayoutTorviMexDetailRelatedAssetItemBinding((ConstraintLayout) rootView,
                                    cvRelatedAsset, imgAsset, tvAssetName, tvChangeRate);
                        }
                    }
                }

        }

        // Builds the message from the resource name of the failed id, reports it, and returns
        // null.
        ErrorReporter.report("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
