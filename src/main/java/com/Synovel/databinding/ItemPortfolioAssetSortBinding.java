/*
 * Gives typed access to the item_portfolio_asset_sort layout: a ConstraintLayout root holding
 * three ShapeableImageViews, two ImageViews, two text views and a divider. The inflate overloads
 * inflate the layout and hand the tree to bind. bind looks up the eight children one by one in the
 * order the fields are declared. It returns a binding only when all of them exist; otherwise it
 * reports the first missing view's resource name and returns null.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPortfolioAssetSortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * imgBaseIcon, imgIcon and imgQuoteIcon are each cast to ShapeableImageView, so the layout
     * must declare that type for all three IDs.
     */
    @NonNull
    public final ShapeableImageView imgBaseIcon;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ShapeableImageView imgIcon;

    @NonNull
    public final ImageView imgOrder;

    @NonNull
    public final ShapeableImageView imgQuoteIcon;

    @NonNull
    public final TextView tvAssetFullName;

    @NonNull
    public final TextView tvAssetName;

    /**
     * Filled from R.id.view and stored as a plain View with no cast.
     */
    @NonNull
    public final View divider;

    public ItemPortfolioAssetSortBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView imgBaseIcon,
            @NonNull ImageView imgDelete, @NonNull ShapeableImageView imgIcon, @NonNull ImageView imgOrder,
            @NonNull ShapeableImageView imgQuoteIcon, @NonNull TextView tvAssetFullName, @NonNull TextView tvAssetName,
            @NonNull View divider) {
        this.root = root;
        this.imgBaseIcon = imgBaseIcon;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.imgOrder = imgOrder;
        this.imgQuoteIcon = imgQuoteIcon;
        this.tvAssetFullName = tvAssetFullName;
        this.tvAssetName = tvAssetName;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortfolioAssetSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the inflater drops the root element's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioAssetSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater sees parent only to build layout params. Attaching is done below by hand,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_portfolio_asset_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioAssetSortBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set, so on a break it names the view that was not found. For
        // example, if imgOrder and imgQuoteIcon are both absent, imgOrder is reported because it
        // is checked first.
        missingId: {
            id = R.id.imgBaseIcon;
            ShapeableImageView imgBaseIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBaseIcon == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.imgOrder;
            ImageView imgOrder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgOrder == null) {
                break missingId;
            }

            id = R.id.imgQuoteIcon;
            ShapeableImageView imgQuoteIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgQuoteIcon == null) {
                break missingId;
            }

            id = R.id.tvAssetFullName;
            TextView tvAssetFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAssetFullName == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView tvAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.view;
            // No cast here, since the divider field is declared as View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemPortfolioAssetSortBinding((ConstraintLayout) rootView, imgBaseIcon, imgDelete, imgIcon,
                    imgOrder, imgQuoteIcon, tvAssetFullName, tvAssetName, divider);
        }
        // Reached only by a break. getResourceName converts the stored id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
