/*
 * Binds the item_layout_add_comment layout, a ConstraintLayout root with one text view, tvComment.
 * inflate creates the tree, and bind resolves tvComment by id and constructs the binding only when
 * it exists.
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
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAddCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvComment;

    public ItemLayoutAddCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation; a non-null parent supplies layout params.
        View root = inflater.inflate(R.layout.item_layout_add_comment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutAddCommentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // There is a single lookup, so breaking out always reports R.id.tvComment.
        missingId: {
        id = R.id.tvComment;
        // The view under this id must be a TextView or a subclass of it, or the cast throws
        // ClassCastException.
        TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvComment == null) {
            break missingId;
        }

        // Fails with ClassCastException if the layout root is not a ConstraintLayout.
        return new ItemLayoutAddCommentBinding((ConstraintLayout) rootView, tvComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemLayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }
}
