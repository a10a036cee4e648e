/*
 * Gives typed access to item_news_analyzes_title through the usual inflate-then-bind path, with no
 * child lookups.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

/**
 * Binding whose layout is a single TextView, referenced by both root and title.
 */
public final class ItemNewsAnalyzesTitleBinding implements ViewBinding {
    public final TextView root;
    public final TextView title;
    public ItemNewsAnalyzesTitleBinding(TextView rootView, TextView title) {
        this.root = rootView;
        this.title = title;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static ItemNewsAnalyzesTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewsAnalyzesTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the TextView itself, which bind casts; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_news_analyzes_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view is reported and gives null; any other view that is not a TextView makes the cast
     * throw ClassCastException.
     */
    public static ItemNewsAnalyzesTitleBinding bind(View rootView) {
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }
        TextView title = (TextView) rootView;

        return new ItemNewsAnalyzesTitleBinding((TextView) rootView, title);
    }
}
