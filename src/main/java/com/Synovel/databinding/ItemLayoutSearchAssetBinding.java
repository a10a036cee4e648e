/*
 * Holds typed references to the item_layout_search_asset layout: a ConstraintLayout root with a
 * favorite container, three shapeable images, a favorite icon, a progress bar and five text views.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the eleven
 * children by id, each nested inside the success of the one before. The binding is created only
 * when all are present. Otherwise bind reports the first missing id's resource name and returns
 * null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutSearchAssetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flFavoriteContainer;
    /**
     * imgBaseIcon, imgIcon and imgQuoteIcon are ShapeableImageView from the Material library; the
     * assignments in bind cast to that class, so a plain ImageView under one of those ids throws
     * ClassCastException instead of being reported.
     */
    @NonNull
    public final ShapeableImageView imgBaseIcon;
    /**
     * imgFavorite is typed as the base ImageView, so any ImageView subclass under R.id.imgFavorite
     * is accepted.
     */
    @NonNull
    public final ImageView imgFavorite;
    @NonNull
    public final ShapeableImageView imgIcon;
    @NonNull
    public final ShapeableImageView imgQuoteIcon;
    @NonNull
    public final ProgressBar progressFavorite;
    @NonNull
    public final TextView tvAssetFullName;
    @NonNull
    public final TextView tvAssetName;
    @NonNull
    public final TextView tvChangeAmount;
    @NonNull
    public final TextView tvChangeRate;
    @NonNull
    public final TextView tvValue;

    /**
     * Stores the eleven children and the root; the constructor performs no checks, so a direct
     * caller is responsible for non-null arguments.
     */
    public ItemLayoutSearchAssetBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout flFavoriteContainer,
                                         @NonNull ShapeableImageView imgBaseIcon, @NonNull ImageView imgFavorite,
                                         @NonNull ShapeableImageView imgIcon,
                                         @NonNull ShapeableImageView imgQuoteIcon,
                                         @NonNull ProgressBar progressFavorite, @NonNull TextView tvAssetFullName,
                                         @NonNull TextView tvAssetName, @NonNull TextView tvChangeAmount,
                                         @NonNull TextView tvChangeRate, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.flFavoriteContainer = flFavoriteContainer;
        this.imgBaseIcon = imgBaseIcon;
        this.imgFavorite = imgFavorite;
        this.imgIcon = imgIcon;
        this.imgQuoteIcon = imgQuoteIcon;
        this.progressFavorite = progressFavorite;
        this.tvAssetFullName = tvAssetFullName;
        this.tvAssetName = tvAssetName;
        this.tvChangeAmount = tvChangeAmount;
        this.tvChangeRate = tvChangeRate;
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutSearchAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutSearchAssetBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching so root is always the layout's top view; attachment is done
        // afterwards by addView when requested.
        View root = inflater.inflate(R.layout.item_layout_search_asset, parent, false);
        // Requires a non-null parent when attachToRoot is true.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutSearchAssetBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is flFavoriteContainer, imgBaseIcon, imgFavorite, imgIcon,
        // imgQuoteIcon, progressFavorite, tvAssetFullName, tvAssetName, tvChangeAmount,
        // tvChangeRate, tvValue. Each step assigns id first, so if, say, the first five succeed
        // and progressFavorite is absent, control falls out of this block with id equal to
        // R.id.progressFavorite and the five text views are never searched.
        missingId: {
            id = R.id.flFavoriteContainer;
            FrameLayout flFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
            if (flFavoriteContainer != null) {
                id = R.id.imgBaseIcon;
                ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(rootView, id);
                if (imgBaseIcon != null) {
                    id = R.id.imgFavorite;
                    ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
                    if (imgFavorite != null) {
                        id = R.id.imgIcon;
                        ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
                        if (imgIcon != null) {
                            id = R.id.imgQuoteIcon;
                            ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(rootView, id);
                            if (imgQuoteIcon != null) {
                                id = R.id.progressFavorite;
                                ProgressBar progressFavorite = ViewBindings.findChildViewById(rootView, id);
                                if (progressFavorite != null) {
                                    id = R.id.tvAssetFullName;
                                    TextView tvAssetFullName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAssetFullName != null) {
                                        id = R.id.tvAssetName;
                                        TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAssetName != null) {
                                            id = R.id.tvChangeAmount;
                                            TextView tvChangeAmount = ViewBindings.findChildViewById(rootView, id);
                                            if (tvChangeAmount != null) {
                                                id = R.id.tvChangeRate;
                                                TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
                                                if (tvChangeRate != null) {
                                                    id = R.id.tvValue;
                                                    TextView tvValue = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvValue != null) {
                                                        // Reached only after all eleven lookups return
                                                        // non-null; the root must be a ConstraintLayout for
                                                        // the cast.
                                                        return new ItemLayoutSearchAssetBinding((ConstraintLayout) rootView,
                                                                flFavoriteContainer, imgBaseIcon, imgFavorite, imgIcon,
                                                                imgQuoteIcon, progressFavorite, tvAssetFullName,
                                                                tvAssetName, tvChangeAmount, tvChangeRate, tvValue);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its package:type/entry resource name for the message passed to
        // ErrorReporter.
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // Missing views produce null instead of an exception; both inflate overloads forward that
        // null.
        return null;
    }
}
