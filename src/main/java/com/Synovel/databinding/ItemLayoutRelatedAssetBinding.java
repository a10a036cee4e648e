/*
 * Binds the item_layout_related_asset layout, a ConstraintLayout root with three guidelines, an
 * icon and four text views, to final fields. The inflate overloads inflate the layout without
 * attaching and hand the result to bind. bind searches for the eight children by id in a fixed
 * order and returns a binding only if all are found. Otherwise it reports the resource name of the
 * first missing id and returns null.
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
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutRelatedAssetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The three guidelines are looked up and required like visible views, so removing one from the
     * layout makes bind return null.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvAssetBuying;
    @NonNull
    public final TextView tvAssetDiff;
    @NonNull
    public final TextView tvAssetName;
    @NonNull
    public final TextView tvAssetSelling;

    public ItemLayoutRelatedAssetBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Guideline guideline, @NonNull Guideline guideline2,
                                          @NonNull Guideline guideline3, @NonNull ImageView imgIcon,
                                          @NonNull TextView tvAssetBuying, @NonNull TextView tvAssetDiff,
                                          @NonNull TextView tvAssetName, @NonNull TextView tvAssetSelling) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgIcon = imgIcon;
        this.tvAssetBuying = tvAssetBuying;
        this.tvAssetDiff = tvAssetDiff;
        this.tvAssetName = tvAssetName;
        this.tvAssetSelling = tvAssetSelling;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutRelatedAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutRelatedAssetBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is not forwarded; with false the inflater returns the layout's own root,
        // which bind relies on, and parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_layout_related_asset, parent, false);
        // attachToRoot true requires a non-null parent because addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutRelatedAssetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search and left unchanged after a failure, so it identifies
        // the view that was not found; e.g. with all three guidelines present but imgIcon missing,
        // id ends as R.id.imgIcon and the four text views are never searched.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.guideline2;
                Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
                if (guideline2 != null) {
                    id = R.id.guideline3;
                    Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
                    if (guideline3 != null) {
                        id = R.id.imgIcon;
                        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
                        if (imgIcon != null) {
                            id = R.id.tvAssetBuying;
                            TextView tvAssetBuying = ViewBindings.findChildViewById(rootView, id);
                            if (tvAssetBuying != null) {
                                id = R.id.tvAssetDiff;
                                TextView tvAssetDiff = ViewBindings.findChildViewById(rootView, id);
                                if (tvAssetDiff != null) {
                                    id = R.id.tvAssetName;
                                    TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAssetName != null) {
                                        id = R.id.tvAssetSelling;
                                        TextView tvAssetSelling = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAssetSelling != null) {
                                            // The cast requires a ConstraintLayout root; any other
                                            // root type throws ClassCastException here.
                                            return new ItemLayoutRelatedAssetBinding((ConstraintLayout) rootView,
                                                    guideline, guideline2, guideline3, imgIcon, tvAssetBuying,
                                                    tvAssetDiff, tvAssetName, tvAssetSelling);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // Callers of bind and inflate get null when a required view is missing and must check
        // before using the fields.
        return null;
    }
}
