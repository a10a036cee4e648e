/*
 * Binds the item_layout_view_more_replies layout, a ConstraintLayout root holding a divider view
 * and a text view, into one object with final fields. Both inflate and a direct call with an
 * existing view lead to bind, which checks the divider first, then tvViewMore, and stops at the
 * first one that is absent. That ID's resource name goes to ErrorReporter.report and null is
 * returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

/** ItemLayoutViewMoreRepliesBinding for R.layout.item_layout_view_more_replies. */
public final class ItemLayoutViewMoreRepliesBinding
implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvViewMore;

    public ItemLayoutViewMoreRepliesBinding(@NonNull final ConstraintLayout root,
                                            @NonNull final View divider,
                                            @NonNull final TextView tvViewMore) {
        this.root = root;
        this.divider = divider;
        this.tvViewMore = tvViewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLayoutViewMoreRepliesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutViewMoreRepliesBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Attachment is never delegated to the inflater; attaching through it would return the
        // parent, and bind needs the layout's own root.
        final View root = inflater.inflate(R.layout.item_layout_view_more_replies, parent, false);
if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutViewMoreRepliesBinding bind(@NonNull final View root) {
        // Lookups run in a fixed order and id is reassigned before each one; if divider is
        // missing, tvViewMore is never looked up and the message names divider.
        int id = R.id.divider;
        final View divider = ViewBindings.findChildViewById(root, id);
        if (divider != null) {
            id = R.id.tvViewMore;
            final TextView tvViewMore = ViewBindings.findChildViewById(root, id);
            if (tvViewMore != null) {
                // The root must be a ConstraintLayout for this cast to succeed, otherwise
                // ClassCastException is thrown.
                final ItemLayoutViewMoreRepliesBinding boundView = new ItemLayoutViewMoreRepliesBinding((ConstraintLayout) root, divider, tvViewMore);
                return boundView;
            }
        }
        final String missingId = root.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
