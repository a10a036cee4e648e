/*
 * Binds the item_layout_asset_archive layout, a ConstraintLayout root with two guidelines and
 * three text views. inflate creates the tree without attaching it, and bind looks up the five
 * children by id in a fixed order, building the binding only when all are found. Fields are final
 * and assigned once in the constructor.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAssetArchiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView tvAssetClose;

    @NonNull
    public final TextView tvAssetOpen;

    @NonNull
    public final TextView tvDate;

    /**
     * Stores the views unchanged; bind is the caller that has checked and cast each one.
     */
    public ItemLayoutAssetArchiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull Guideline guideline2,
            @NonNull TextView tvAssetClose, @NonNull TextView tvAssetOpen, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.tvAssetClose = tvAssetClose;
        this.tvAssetOpen = tvAssetOpen;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAssetArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_layout_asset_archive, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutAssetArchiveBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Lookup order is guideline, guideline2, tvAssetClose, tvAssetOpen, tvDate; with guideline
        // present and both tvAssetOpen and tvDate missing, id is R.id.tvAssetOpen when the break
        // fires.
        missingId: {
        id = R.id.guideline;
        // The view under R.id.guideline must be a Guideline or the cast throws ClassCastException.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            break missingId;
        }

        id = R.id.guideline2;
        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            break missingId;
        }

        id = R.id.tvAssetClose;
        TextView tvAssetClose = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAssetClose == null) {
            break missingId;
        }

        id = R.id.tvAssetOpen;
        TextView tvAssetOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAssetOpen == null) {
            break missingId;
        }

        id = R.id.tvDate;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            break missingId;
        }

        // The layout root must be a ConstraintLayout for this cast to succeed.
        return new ItemLayoutAssetArchiveBinding((ConstraintLayout) rootView, guideline, guideline2,
                tvAssetClose, tvAssetOpen, tvDate);
        }
        // id still names the first missing child; getResourceName throws
        // Resources.NotFoundException for an id absent from these resources.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemLayoutAssetArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }
}
