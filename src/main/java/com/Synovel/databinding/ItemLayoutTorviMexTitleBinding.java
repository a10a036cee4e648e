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

/**
 * Holds the category, time and title texts of the news analysis header layout.
 */
public final class ItemLayoutTorviMexTitleBinding implements ViewBinding {
    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout root;

    public ItemLayoutTorviMexTitleBinding(@NonNull final ConstraintLayout root,
            @NonNull final TextView categoryText, @NonNull final TextView timeText,
            @NonNull final TextView titleText) {
        this.root = root;
        this.categoryText = categoryText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemLayoutTorviMexTitleBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutTorviMexTitleBinding inflateAndAttach(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Inflated detached; the view is added to viewGroup only on request, which then requires a
        // non-null viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_analysis_title, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTorviMexTitleBinding bind(@NonNull final View rootView) {
        // Keeps the last ID tried so a failed lookup can name the view that was not found.
        int id;
        // Lookups go category, time, then title; the first one missing stops the chain and is the
        // one reported.
        final TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCategory);
        if (categoryText != null) {
            final TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvTime);
            if (timeText != null) {
                final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvTitle);
                if (titleText != null) {
                    // The root is cast to ConstraintLayout, so the layout must keep that root
                    // type.
                    return new ItemLayoutTorviMexTitleBinding((ConstraintLayout) rootView, categoryText,
                            timeText, titleText);
                }
            }
        }

        // Runs only after a failed lookup; the caller gets null and must handle it.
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
