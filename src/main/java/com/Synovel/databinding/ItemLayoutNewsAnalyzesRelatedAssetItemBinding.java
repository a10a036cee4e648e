/*
 * Turns the card-shaped related-asset item layout into typed view references. inflate expands
 * R.layout.item_layout_news_analyzes_related_asset_item and hands the new view to bind. bind
 * treats the root itself as the card, finds four required children beneath it, and packs them into
 * one holder whose fields are all final. bind can also be called directly on a view inflated
 * elsewhere, provided its root is a MaterialCardView.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutNewsAnalyzesRelatedAssetItemBinding implements ViewBinding {
    /**
     * Holds the same object as root, because bind passes the card root for both constructor
     * arguments, so a change made through one field shows through the other.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvChangeRate;

    /**
     * Filled from R.id.llContent; the id does not match the field name, so search the layout for
     * llContent when changing it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final MaterialCardView root;

    public ItemLayoutNewsAnalyzesRelatedAssetItemBinding(@NonNull final MaterialCardView root,
            @NonNull final MaterialCardView cardView, @NonNull final ImageView imgIcon,
            @NonNull final LinearLayout contentLayout, @NonNull final TextView tvAssetName,
            @NonNull final TextView tvChangeRate) {
        this.root = root;
        this.cardView = cardView;
        this.imgIcon = imgIcon;
        this.contentLayout = contentLayout;
        this.tvAssetName = tvAssetName;
        this.tvChangeRate = tvChangeRate;
    }

    @NonNull
    public static ItemLayoutNewsAnalyzesRelatedAssetItemBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step, so the returned root has no parent and no
        // layout params taken from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutNewsAnalyzesRelatedAssetItemBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params for that
        // parent while still returning the root instead of the parent. The separate addView call
        // then needs a non-null viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_analyzes_related_asset_item, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutNewsAnalyzesRelatedAssetItemBinding bind(@NonNull final View rootView) {
        int id;
        // This cast runs before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException instead of producing a missing-view report.
        final MaterialCardView cardView = (MaterialCardView) rootView;
        // Children are looked up in order imgIcon, content, name, change rate; the first one missing
        // is the one reported.
        final ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgIcon);
        if (imgIcon != null) {
            final LinearLayout contentLayout =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.llContent);
                if (contentLayout != null) {
                    final TextView tvAssetName = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvAssetName);
                    if (tvAssetName != null) {
                        final TextView tvChangeRate = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvChangeRate);
                        if (tvChangeRate != null) {
                            return new ItemLayoutNewsAnalyzesRelatedAssetItemBinding(cardView, cardView, imgIcon, contentLayout,
                                    tvAssetName, tvChangeRate);
                        }
                    }
                }

        }

        // Reached when any lookup returns null. id still holds the id of that failed lookup, and
        // getResourceName turns it into the readable name used in the message.
        ErrorReporter.report("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}
