/*
 * Gives typed access to item_loading, a ConstraintLayout holding one ProgressBar, through the same
 * inflate-then-bind path as the other bindings here.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

public final class ItemLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar pbLoading;
    public ItemLoadingBinding(ConstraintLayout rootView, ProgressBar pbLoading) {
        this.root = rootView;
        this.pbLoading = pbLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the ConstraintLayout itself;
        // attaching happens manually below, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only pbLoading is required; if it is missing, id still holds R.id.pbLoading, so the report
     * names that view and the method returns null.
     */
    public static ItemLoadingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemLoadingBinding((ConstraintLayout) rootView, pbLoading);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
