/*
 * Wraps the card layout item_layout_wallet_operation_shimmer so callers get typed references to
 * its inner ConstraintLayout, two image views and thirteen text views instead of finding each by
 * id. Both inflate overloads end in bind, which resolves every child in a fixed order and passes
 * them all to the constructor at once. The fields are final, so a binding always refers to the
 * view tree it was built from. If any child is absent, bind reports the missing id's name and
 * yields null instead of a partial binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

public final class ItemLayoutWalletOperationShimmerBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ConstraintLayout clRoot;
    public final ShapeableImageView imgIcon;
    public final ImageView imgOperationType;
    public final TextView tvAdditionalCost;
    public final TextView tvAdditionalCostTitle;
    public final TextView tvAmount;
    public final TextView tvAssetName;
    public final TextView tvCountTitle;
    public final TextView tvDate;
    public final TextView tvDateTitle;
    public final TextView tvNote;
    public final TextView tvNoteTitle;
    public final TextView tvOperationAmount;
    public final TextView tvOperationAmountTitle;
    public final TextView tvPrice;
    public final TextView tvPriceTitle;
    /**
     * Stores the references as given without null checks; only bind makes sure each child was
     * found before calling this.
     */
    public ItemLayoutWalletOperationShimmerBinding(MaterialCardView rootView, ConstraintLayout clRoot,
            ShapeableImageView imgIcon, ImageView imgOperationType, TextView tvAdditionalCost,
            TextView tvAdditionalCostTitle, TextView tvAmount, TextView tvAssetName, TextView tvCountTitle,
            TextView tvDate, TextView tvDateTitle, TextView tvNote, TextView tvNoteTitle,
            TextView tvOperationAmount, TextView tvOperationAmountTitle, TextView tvPrice,
            TextView tvPriceTitle) {
        this.root = rootView;
        this.clRoot = clRoot;
        this.imgIcon = imgIcon;
        this.imgOperationType = imgOperationType;
        this.tvAdditionalCost = tvAdditionalCost;
        this.tvAdditionalCostTitle = tvAdditionalCostTitle;
        this.tvAmount = tvAmount;
        this.tvAssetName = tvAssetName;
        this.tvCountTitle = tvCountTitle;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvNote = tvNote;
        this.tvNoteTitle = tvNoteTitle;
        this.tvOperationAmount = tvOperationAmount;
        this.tvOperationAmountTitle = tvOperationAmountTitle;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
    }

    /**
     * Narrows the ViewBinding return type to MaterialCardView so callers need no cast.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no container to derive the root's layout parameters from,
     * and nothing is attached.
     */
    public static ItemLayoutWalletOperationShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view manually when attachToParent is true;
     * parent must then be non-null, or addView throws a NullPointerException.
     */
    public static ItemLayoutWalletOperationShimmerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the card itself instead of parent, which bind
        // needs for its MaterialCardView cast.
        View root = inflater.inflate(R.layout.item_layout_wallet_operation_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so even when it returns null the view stays added to parent.
        return bind(root);
    }

    /**
     * Checks children one by one in declaration order and stops at the first missing one; the
     * labelled block lets each failed check jump to the single report below.
     */
    public static ItemLayoutWalletOperationShimmerBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so that at a break it holds the failing id; for
        // example, with clRoot and imgIcon present but imgOperationType absent, id is
        // R.id.imgOperationType when the report runs.
        missingId: {
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.imgOperationType;
            ImageView imgOperationType = ViewBindings.findChildViewById(rootView, id);
            if (imgOperationType == null) {
                break missingId;
            }

            id = R.id.tvAdditionalCost;
            TextView tvAdditionalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalCost == null) {
                break missingId;
            }

            id = R.id.tvAdditionalCostTitle;
            TextView tvAdditionalCostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalCostTitle == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.tvCountTitle;
            TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTitle == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateTitle;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvNoteTitle;
            TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteTitle == null) {
                break missingId;
            }

            id = R.id.tvOperationAmount;
            TextView tvOperationAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationAmount == null) {
                break missingId;
            }

            id = R.id.tvOperationAmountTitle;
            TextView tvOperationAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationAmountTitle == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceTitle;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
            // the layout root is not a MaterialCardView.
            return new ItemLayoutWalletOperationShimmerBinding((MaterialCardView) rootView, clRoot,
                    imgIcon, imgOperationType, tvAdditionalCost, tvAdditionalCostTitle, tvAmount,
                    tvAssetName, tvCountTitle, tvDate, tvDateTitle, tvNote, tvNoteTitle,
                    tvOperationAmount, tvOperationAmountTitle, tvPrice, tvPriceTitle);
        }
        // getResourceName turns the numeric id into its full package:id/name form, so a layout
        // lacking tvPrice yields a message ending in id/tvPrice.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers get null rather than a binding with missing fields, so they must check the
        // result.
        return null;
    }
}
