/*
 * Gives typed access to a title block with category, time and title texts. inflate expands
 * R.layout.item_layout_news_analysis_title and passes the view to bind. bind looks for tvCategory,
 * tvTime and tvTitle, in that order, beneath a ConstraintLayout root. The first missing one is
 * reported, and only with all three found is the holder built.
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

public final class ItemLayoutTorviMexTitleBinding implements ViewBinding {
    /**
     * First lookup in bind, from R.id.tvCategory. If it is absent, neither tvTime nor tvTitle is
     * searched.
     */
    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The inflated root, cast to ConstraintLayout in bind only after the three texts are found.
     */
    @NonNull
    public final ConstraintLayout root;

    public ItemLayoutTorviMexTitleBinding(@NonNull final ConstraintLayout root,
            @NonNull final TextView tvCategory, @NonNull final TextView tvTime,
            @NonNull final TextView tvTitle) {
        this.root = root;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemLayoutTorviMexTitleBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutTorviMexTitleBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false gives the root layout params for that parent
        // while returning the root itself. addView then requires a non-null viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_analysis_title, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTorviMexTitleBinding bind(@NonNull final View rootView) {
        // id is reassigned inside each lookup, so on failure it names the text view that was not
        // found.
        int id;
        final TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCategory);
        if (tvCategory != null) {
            final TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvTime);
            if (tvTime != null) {
                final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvTitle);
                if (tvTitle != null) {
                    // Arguments go in category, time, title order. All three are TextViews, so a
                    // swap still compiles but binds the wrong text.
                    return new ItemLayoutTorviMexTitleBinding((ConstraintLayout) rootView, tvCategory,
                            tvTime, tvTitle);
                }
            }
        }

        // Names the failed id in the report message, then returns null.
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
