/*
 * Wraps the item_layout_asset_detail_bank layout under a ConstraintLayout root: three Guidelines,
 * a ShapeableImageView, and four TextViews for the bank name, buying, selling and difference
 * values. Inflation goes through bind, which finds each child by id in a fixed order and only then
 * builds the binding. If any child is absent, bind reports the first missing id by name and
 * returns null, so it never builds a partly filled binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAssetDetailBankBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Guideline is ConstraintLayout's positioning helper; all three must be present for bind to
     * succeed.
     */
    public final Guideline guideline;
    public final Guideline guideline2;
    public final Guideline guideline3;
    /**
     * Bound as ShapeableImageView, so a different view type under R.id.imgIcon makes bind's cast
     * throw.
     */
    public final ShapeableImageView imgIcon;
    public final TextView tvBankBuying;
    public final TextView tvBankDiff;
    public final TextView tvBankName;
    public final TextView tvBankSelling;

    public ItemLayoutAssetDetailBankBinding(ConstraintLayout rootView, Guideline guideline, Guideline guideline2, Guideline guideline3, ShapeableImageView imgIcon, TextView tvBankBuying, TextView tvBankDiff, TextView tvBankName, TextView tvBankSelling) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgIcon = imgIcon;
        this.tvBankBuying = tvBankBuying;
        this.tvBankDiff = tvBankDiff;
        this.tvBankName = tvBankName;
        this.tvBankSelling = tvBankSelling;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAssetDetailBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutAssetDetailBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so inflate returns the layout root
        // for bind instead of the parent.
        final var root = inflater.inflate(R.layout.item_layout_asset_detail_bank, parent, false);
        // Attaching by hand afterwards requires parent to be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Nullable
    public static ItemLayoutAssetDetailBankBinding bind(@NonNull View rootView) {
        // Holds the last id looked up; when a lookup returns null and breaks out, this is the id
        // reported.
        int id;
        // For example, if all three guidelines are found but imgIcon is missing, id is
        // R.id.imgIcon at the break and the four text view lookups are skipped.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvBankBuying;
            TextView tvBankBuying = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankBuying == null) {
                break missingId;
            }

            id = R.id.tvBankDiff;
            TextView tvBankDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankDiff == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankSelling;
            TextView tvBankSelling = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankSelling == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout
            // or this cast throws.
            return new ItemLayoutAssetDetailBankBinding((ConstraintLayout) rootView, guideline, guideline2, guideline3, imgIcon, tvBankBuying, tvBankDiff, tvBankName, tvBankSelling);
        }
        final var missingId = rootView.getResources().getResourceName(id);
        // The failure goes to ErrorReporter as a message with the full resource name, and bind
        // returns null instead of throwing.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
