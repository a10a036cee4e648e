package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose only view is an ImageView root, so ivNews and root are the same
 * object.
 */
public final class ItemLayoutTorviMexImageBinding implements ViewBinding {
    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView root;

    public ItemLayoutTorviMexImageBinding(@NonNull final ImageView root,
            @NonNull final ImageView ivNews) {
        this.root = root;
        this.ivNews = ivNews;
    }

    @NonNull
    public static ItemLayoutTorviMexImageBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutTorviMexImageBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Inflated unattached first; when attachToViewGroup is true, viewGroup must be non-null or
        // addView throws.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_analysis_image, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTorviMexImageBinding bind(@NonNull final View rootView) {
        // No child lookups are needed because the root itself is the ivNews; only a null root is
        // reported.
        if (rootView != null) {
            // Both fields get the same view, and the cast fails if the root is not an ImageView.
            return new ItemLayoutTorviMexImageBinding((ImageView) rootView, (ImageView) rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return this.root;
    }
}
