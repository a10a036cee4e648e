/*
 * Binds a layout with one required child, the close image. inflate expands
 * R.layout.item_layout_news_analysis_usage_presentation and passes the view to bind. bind checks
 * beneath the ConstraintLayout root for R.id.imgClose. If it is found, bind builds the holder;
 * otherwise it reports that id.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutTorviMexUsagePresentationBinding implements ViewBinding {
    /**
     * The only child view bound here. Its lookup decides whether bind builds a binding or reports.
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ConstraintLayout root;

    public ItemLayoutTorviMexUsagePresentationBinding(@NonNull final ConstraintLayout root,
            @NonNull final ImageView imgClose) {
        this.root = root;
        this.imgClose = imgClose;
    }

    @NonNull
    public static ItemLayoutTorviMexUsagePresentationBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutTorviMexUsagePresentationBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false gives the root layout params for that parent
        // but returns the root itself. addView below needs a non-null viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_analysis_usage_presentation, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTorviMexUsagePresentationBinding bind(@NonNull final View rootView) {
        int id;
        // Only one lookup runs, so whenever the report is reached, id is R.id.imgClose.
        final ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgClose);
        if (imgClose != null) {
            // The root is cast to ConstraintLayout only after imgClose is found.
            return new ItemLayoutTorviMexUsagePresentationBinding((ConstraintLayout) rootView, imgClose);
        }

        // Reports the resource name of R.id.imgClose, then returns null.
        ErrorReporter.report("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
