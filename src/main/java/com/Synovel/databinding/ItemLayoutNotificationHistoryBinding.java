/*
 * Provides typed references for a notification history row. inflate expands
 * R.layout.item_layout_notification_history and passes the result to bind. bind searches beneath a
 * LinearLayout root for six children in this order: cvContent, divider, imgNotification,
 * shimmerFrameLayout, tvNotificationContent, tvNotificationTimeAgo. The first child not found
 * stops the search and is named in the report. Only when all six exist is the binding built, with
 * every field final.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemLayoutNotificationHistoryBinding implements ViewBinding {
    /**
     * Despite its cv prefix, this field is typed and cast as a ConstraintLayout, so a layout whose
     * cvContent view is another type makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout cvContent;

    /**
     * Kept as a plain View, so its lookup in bind needs no cast and any view type carrying
     * R.id.divider is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * A Material Components ShapeableImageView, so shape and corner settings are available without
     * a further cast.
     */
    @NonNull
    public final ShapeableImageView imgNotification;

    /**
     * From the Facebook Shimmer library. It is the fourth lookup, checked only once the content,
     * divider and image views are found.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    @NonNull
    public final TextView tvNotificationContent;

    @NonNull
    public final TextView tvNotificationTimeAgo;

    /**
     * The inflated root. bind casts it to LinearLayout only after all six children are found.
     */
    @NonNull
    public final LinearLayout root;

    public ItemLayoutNotificationHistoryBinding(@NonNull final LinearLayout root,
            @NonNull final ConstraintLayout cvContent, @NonNull final View divider,
            @NonNull final ShapeableImageView imgNotification,
            @NonNull final ShimmerFrameLayout shimmerFrameLayout, @NonNull final TextView tvNotificationContent,
            @NonNull final TextView tvNotificationTimeAgo) {
        this.root = root;
        this.cvContent = cvContent;
        this.divider = divider;
        this.imgNotification = imgNotification;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvNotificationContent = tvNotificationContent;
        this.tvNotificationTimeAgo = tvNotificationTimeAgo;
    }

    @NonNull
    public static ItemLayoutNotificationHistoryBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step, so the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutNotificationHistoryBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false gives the root layout params for that parent
        // but returns the root itself. Attaching is done by addView, which needs a non-null
        // viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_notification_history, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutNotificationHistoryBinding bind(@NonNull final View rootView) {
        // id is updated inside each lookup call, so after a failed lookup it identifies the
        // missing view for the report.
        int id;
        final ConstraintLayout cvContent =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.cvContent);
        if (cvContent != null) {
            // The only lookup here without a cast, matching the plain View type of the divider
            // field.
            final View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
                if (divider != null) {
                    final ShapeableImageView imgNotification =
                            (ShapeableImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgNotification);
                    if (imgNotification != null) {
                        final ShimmerFrameLayout shimmerFrameLayout =
                                (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.shimmerFrameLayout);
                        if (shimmerFrameLayout != null) {
                            final TextView tvNotificationContent =
                                    (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvNotificationContent);
                            if (tvNotificationContent != null) {
                                final TextView tvNotificationTimeAgo =
                                        (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvNotificationTimeAgo);
                                if (tvNotificationTimeAgo != null) {
                                    // The root cast happens here, after every lookup has
                                    // succeeded, so a wrong root type is detected only on this
                                    // path.
                                    return new ItemLayoutNotificationHistoryBinding((LinearLayout) rootView,
                                            cvContent, divider, imgNotification, shimmerFrameLayout, tvNotificationContent,
                                            tvNotificationTimeAgo);
                                }
                            }
                        }
                    }
                }

        }

        // Reports the resource name of whichever id was being looked up when the chain stopped,
        // then returns null.
        ErrorReporter.report("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
