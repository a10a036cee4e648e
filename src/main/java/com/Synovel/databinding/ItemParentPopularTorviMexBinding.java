/*
 * Wraps the item_parent_popular_news_analysis layout, whose whole content is one RecyclerView, so
 * bind needs no child lookups. Both inflate overloads inflate the layout and pass the result to
 * bind, which checks it for null and casts it.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_parent_popular_news_analysis. The layout is a single RecyclerView, so root and
 * rvPopularNewsAnalyzes are the same object.
 */
public final class ItemParentPopularTorviMexBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView rvPopularNewsAnalyzes;

    public ItemParentPopularTorviMexBinding(@NonNull RecyclerView root, @NonNull RecyclerView rvPopularNewsAnalyzes) {
        this.root = root;
        this.rvPopularNewsAnalyzes = rvPopularNewsAnalyzes;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static ItemParentPopularTorviMexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so no layout params from a container are
        // applied to the RecyclerView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParentPopularTorviMexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is added below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_parent_popular_news_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentPopularTorviMexBinding bind(@NonNull View rootView) {
        // A null rootView is reported under the name rootView and yields null instead of a
        // binding.
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }

        // A root that is not a RecyclerView fails this cast with ClassCastException.
        RecyclerView rvPopularNewsAnalyzes = (RecyclerView) rootView;

        // The same view is passed as both root and rvPopularNewsAnalyzes.
        return new ItemParentPopularTorviMexBinding(rvPopularNewsAnalyzes, rvPopularNewsAnalyzes);
    }
}
