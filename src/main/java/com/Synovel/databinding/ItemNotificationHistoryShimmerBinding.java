/*
 * Holds typed references to the views of the item_notification_history_shimmer layout, whose root
 * is a ShimmerFrameLayout holding a ConstraintLayout, an image and three text views. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each child by ID in a fixed order and stops at the first
 * one it cannot find. On success every field points into that one tree; on failure bind reports
 * the missing resource name and returns null.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationHistoryShimmerBinding implements ViewBinding {
    /**
     * Same object as shimmerView, because bind passes the cast root view for both.
     */
    @NonNull
    public final ShimmerFrameLayout root;

    @NonNull
    public final ConstraintLayout cvContent;

    @NonNull
    public final ShapeableImageView imgNotification;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final TextView tvNotificationSubtitle;

    @NonNull
    public final TextView tvNotificationTimeAgo;

    @NonNull
    public final TextView tvNotificationTitle;

    public ItemNotificationHistoryShimmerBinding(@NonNull ShimmerFrameLayout root,
            @NonNull ConstraintLayout cvContent, @NonNull ShapeableImageView imgNotification,
            @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView tvNotificationSubtitle,
            @NonNull TextView tvNotificationTimeAgo, @NonNull TextView tvNotificationTitle) {
        this.root = root;
        this.cvContent = cvContent;
        this.imgNotification = imgNotification;
        this.shimmerView = shimmerView;
        this.tvNotificationSubtitle = tvNotificationSubtitle;
        this.tvNotificationTimeAgo = tvNotificationTimeAgo;
        this.tvNotificationTitle = tvNotificationTitle;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemNotificationHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflater does not apply layout_*
        // attributes on the layout's root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent goes to the inflater only so it can create matching layout params. Attaching is
        // done separately below, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_notification_history_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationHistoryShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break out of this labeled block leaves id
        // naming the first absent view, and control drops to the report after the block.
        missingId: {
            id = R.id.cvContent;
            ConstraintLayout cvContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            id = R.id.imgNotification;
            ShapeableImageView imgNotification = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNotification == null) {
                break missingId;
            }

            // The shimmer view is the root itself, cast rather than looked up. A root of any other
            // type throws ClassCastException here, after cvContent and imgNotification were
            // already found.
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

            id = R.id.tvNotificationSubtitle;
            TextView tvNotificationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationSubtitle == null) {
                break missingId;
            }

            id = R.id.tvNotificationTimeAgo;
            TextView tvNotificationTimeAgo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationTimeAgo == null) {
                break missingId;
            }

            id = R.id.tvNotificationTitle;
            TextView tvNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationTitle == null) {
                break missingId;
            }

            return new ItemNotificationHistoryShimmerBinding(shimmerView, cvContent,
                    imgNotification, shimmerView, tvNotificationSubtitle, tvNotificationTimeAgo, tvNotificationTitle);
        }
        // Only reached through a break. If tvNotificationSubtitle is absent, id still holds
        // R.id.tvNotificationSubtitle, and getResourceName turns it into the full resource name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
