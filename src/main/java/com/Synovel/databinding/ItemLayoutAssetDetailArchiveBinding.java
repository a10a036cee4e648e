/*
 * Wraps the item_layout_asset_detail_archive layout: a ConstraintLayout root, a guideline view,
 * and four TextViews for the start and end dates and their titles. The inflate overloads inflate
 * the layout and pass its root to bind. bind fetches each child by id in order and returns a
 * binding only when all five are present; otherwise it reports the first missing id and returns
 * null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAssetDetailArchiveBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind stores whatever view has R.id.guideline without a cast.
     */
    public final View guideline;
    public final TextView tvEndDate;
    public final TextView tvEndDateTitle;
    public final TextView tvStartDate;
    public final TextView tvStartDateTitle;

    public ItemLayoutAssetDetailArchiveBinding(ConstraintLayout rootView, View guideline, TextView tvEndDate, TextView tvEndDateTitle, TextView tvStartDate, TextView tvStartDateTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvEndDate = tvEndDate;
        this.tvEndDateTitle = tvEndDateTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartDateTitle = tvStartDateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAssetDetailArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutAssetDetailArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for layout params. inflate is told not to attach, so
        // it returns the layout root that bind needs; addView below attaches it when asked, and
        // fails if parent is null.
        final var root = inflater.inflate(R.layout.item_layout_asset_detail_archive, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Nullable
    public static ItemLayoutAssetDetailArchiveBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out here with id still set to that view's id. For example, if
        // tvEndDate is absent, the report names that id's resource and the three later lookups are
        // skipped.
        missingId: {
            id = R.id.guideline;
            View guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvEndDateTitle;
            TextView tvEndDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndDateTitle == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvStartDateTitle;
            TextView tvStartDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartDateTitle == null) {
                break missingId;
            }

            // All five views were found; the root cast fails with ClassCastException if the root
            // is not a ConstraintLayout.
            return new ItemLayoutAssetDetailArchiveBinding((ConstraintLayout) rootView, guideline, tvEndDate, tvEndDateTitle, tvStartDate, tvStartDateTitle);
        }
        final var missingId = rootView.getResources().getResourceName(id);
        // The failure is sent to ErrorReporter instead of thrown, so callers must check bind's
        // null result.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
