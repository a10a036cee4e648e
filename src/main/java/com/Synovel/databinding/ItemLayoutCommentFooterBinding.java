/*
 * Binds item_layout_comment_footer, a ConstraintLayout root with one TextView, tvViewMore. inflate
 * builds the layout and bind looks up that single child. bind returns a binding if the child is
 * found, and otherwise reports its ID through ErrorReporter.report and returns null.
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

public final class ItemLayoutCommentFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvViewMore;

    public ItemLayoutCommentFooterBinding(final ConstraintLayout rootView,
            final TextView tvViewMore) {
        this.rootView = rootView;
        this.tvViewMore = tvViewMore;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutCommentFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCommentFooterBinding inflate(
            @NonNull final LayoutInflater inflater,@Nullable final ViewGroup parent,final boolean attach) {
        // attachToRoot is false; attaching is done by addView only when attach is true, and that
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_layout_comment_footer, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCommentFooterBinding bind(@NonNull final View rootView) {
        int id;
        // With only one lookup, id can only be R.id.tvViewMore when the block breaks, so that is
        // the name reported.
        missingId: {
            id = R.id.tvViewMore;
            final TextView tvViewMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore != null) {
                return new ItemLayoutCommentFooterBinding((ConstraintLayout) rootView,
                        tvViewMore);
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
