/*
 * Gives typed access to the item_portfolio_new layout: a ConstraintLayout root holding an
 * ImageView and three text views for section name, time and title. The inflate overloads inflate
 * the layout and pass it to bind. bind looks up the four children by ID in a fixed order. It
 * returns a binding over the cast root when all are present; otherwise it reports the first
 * missing view's resource name and returns null.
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
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPortfolioNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgNew;

    @NonNull
    public final TextView tvSectionName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public ItemPortfolioNewBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgNew,
            @NonNull TextView tvSectionName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.root = root;
        this.imgNew = imgNew;
        this.tvSectionName = tvSectionName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortfolioNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply layout_* attributes on the root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only for layout params. The view is attached below when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_portfolio_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioNewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id on the missing view. For
        // example, an absent tvTime leaves R.id.tvTime.
        missingId: {
            id = R.id.imgNew;
            ImageView imgNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNew == null) {
                break missingId;
            }

            id = R.id.tvSectionName;
            TextView tvSectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast after all four lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemPortfolioNewBinding((ConstraintLayout) rootView, imgNew, tvSectionName, tvTime, tvTitle);
        }
        // Reached only by a break. The resource name of the ID left in id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
