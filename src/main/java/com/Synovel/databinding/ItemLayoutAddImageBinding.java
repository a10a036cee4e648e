/*
 * Binds the item_layout_add_image layout, a ConstraintLayout holding a MaterialCardView and three
 * image views. inflate builds the tree unattached and passes it to bind, which finds the four
 * children by id and then passes the root a second time as container. As a result, rootView and
 * container refer to the same ConstraintLayout object in any binding that bind makes.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAddImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvImage;

    @NonNull
    public final ImageView ivAddIcon;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivSelectedImage;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The constructor does not check that container and rootView are the same view; bind passes
     * the same object for both.
     */
    public ItemLayoutAddImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvImage, @NonNull ImageView ivAddIcon,
            @NonNull ImageView ivCancel, @NonNull ImageView ivSelectedImage,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivAddIcon = ivAddIcon;
        this.ivCancel = ivCancel;
        this.ivSelectedImage = ivSelectedImage;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_layout_add_image, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutAddImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Lookups run cvImage, ivAddIcon, ivCancel, ivSelectedImage; with ivCancel and
        // ivSelectedImage both missing, id is R.id.ivCancel when the block is left.
        missingId: {
        id = R.id.cvImage;
        // Must resolve to a MaterialCardView or the cast throws ClassCastException.
        MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cvImage == null) {
            break missingId;
        }

        id = R.id.ivAddIcon;
        ImageView ivAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAddIcon == null) {
            break missingId;
        }

        id = R.id.ivCancel;
        ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCancel == null) {
            break missingId;
        }

        id = R.id.ivSelectedImage;
        ImageView ivSelectedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSelectedImage == null) {
            break missingId;
        }

        // container is the root itself rather than a looked-up child; findChildViewById searches
        // only below the root, so a lookup could not return it.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ItemLayoutAddImageBinding((ConstraintLayout) rootView, cvImage, ivAddIcon,
                ivCancel, ivSelectedImage, container);
        }
        // Only the first missing child is named, because the block ends at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemLayoutAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
