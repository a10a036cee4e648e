/*
 * Binds a horizontally scrolling related-assets section. inflate expands
 * R.layout.item_layout_news_analysis_related_assets and hands the view to bind. bind finds
 * newsRelatedAssetsContainer and then svNews beneath a ConstraintLayout root. Both must exist for
 * a binding to be built, and the first one missing is named in the report.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutTorviMexRelatedAssetsBinding implements ViewBinding {
    /**
     * Typed as a LinearLayout, so callers can add or remove child views on it directly without a
     * cast.
     */
    @NonNull
    public final LinearLayout newsRelatedAssetsContainer;

    /**
     * Cast to HorizontalScrollView in bind, so a view of another type with R.id.svNews throws
     * ClassCastException.
     */
    @NonNull
    public final HorizontalScrollView svNews;

    @NonNull
    public final ConstraintLayout root;

    public ItemLayoutTorviMexRelatedAssetsBinding(@NonNull final ConstraintLayout root,
            @NonNull final LinearLayout newsRelatedAssetsContainer,
            @NonNull final HorizontalScrollView svNews) {
        this.root = root;
        this.newsRelatedAssetsContainer = newsRelatedAssetsContainer;
        this.svNews = svNews;
    }

    @NonNull
    public static ItemLayoutTorviMexRelatedAssetsBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutTorviMexRelatedAssetsBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false gives the root parent-specific layout params
        // but returns the root itself. addView then needs a non-null viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_analysis_related_assets, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTorviMexRelatedAssetsBinding bind(@NonNull final View rootView) {
        int id;
        // The container is searched before the scroll view, so if both are missing the report
        // names newsRelatedAssetsContainer.
        final LinearLayout newsRelatedAssetsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.newsRelatedAssetsContainer);
        if (newsRelatedAssetsContainer != null) {
            final HorizontalScrollView svNews = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id = R.id.svNews);
            if (svNews != null) {
                return new ItemLayoutTorviMexRelatedAssetsBinding((ConstraintLayout) rootView, newsRelatedAssetsContainer,
                        svNews);
            }
        }

        // Reports the resource name of the last id tried, then returns null.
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
