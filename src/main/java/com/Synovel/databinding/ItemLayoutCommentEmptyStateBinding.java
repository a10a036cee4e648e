/*
 * Binds item_layout_comment_empty_state, whose root is a LinearLayout and which holds no child
 * views. inflate builds the layout and passes its root along, and bind just wraps that root.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;

public final class ItemLayoutCommentEmptyStateBinding implements ViewBinding {
    /**
     * The only view held; getRoot returns it typed as LinearLayout.
     */
    public final LinearLayout rootView;

    public ItemLayoutCommentEmptyStateBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutCommentEmptyStateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCommentEmptyStateBinding inflate(
            @NonNull final LayoutInflater inflater,@Nullable final ViewGroup parent,final boolean attach) {
        final View root = inflater.inflate(R.layout.item_layout_comment_empty_state, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCommentEmptyStateBinding bind(@NonNull final View rootView) {
        // There are no child lookups, so the only check is on rootView itself. A null root is
        // passed to ErrorReporter.report with the text rootView and bind returns null; a root that
        // is not a LinearLayout throws at the cast.
        if (rootView != null) {
            return new ItemLayoutCommentEmptyStateBinding((LinearLayout) rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }
}
