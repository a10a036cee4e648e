/*
 * Wraps item_marker_view, whose whole layout is a single ImageView, so the binding has no children
 * to look up and exposes that one view under two names.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

public final class ItemMarkerViewBinding implements ViewBinding {
    public final ImageView root;
    /**
     * Same object as root, set from the same cast in bind.
     */
    public final ImageView rootImageView;
    public ItemMarkerViewBinding(ImageView rootView, ImageView rootImageView) {
        this.root = rootView;
        this.rootImageView = rootImageView;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }

    public static ItemMarkerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMarkerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the ImageView itself rather than parent, which the casts in
        // bind depend on.
        View root = inflater.inflate(R.layout.item_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView is reported and yields null; otherwise no lookups are done, only casts,
     * which throw ClassCastException if the view is not an ImageView.
     */
    public static ItemMarkerViewBinding bind(View rootView) {
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }
        ImageView rootImageView = (ImageView) rootView;

        return new ItemMarkerViewBinding((ImageView) rootView, rootImageView);
    }
}
