/*
 * Binds a layout rooted in a LinearLayout whose only required child is a MaterialToolbar. inflate
 * creates the tree and bind finds the toolbar by id, throwing if it is absent.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar of the update notes screen.
 */
public final class ActivityUpdateNotesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityUpdateNotesBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Short form with no parent and no attaching.
     */
    public static ActivityUpdateNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpdateNotesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so it returns the new root. When attaching is asked
        // for, the view is added to the parent manually afterwards.
        View root = inflater.inflate(R.layout.activity_update_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdateNotesBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants for the id. The cast assumes the
        // layout declares that id on a MaterialToolbar.
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.toolbar));
        }
        // The root is cast to LinearLayout, so any other root type in the layout fails here with a
        // ClassCastException.
        return new ActivityUpdateNotesBinding((LinearLayout) rootView, toolbar);
    }
}
