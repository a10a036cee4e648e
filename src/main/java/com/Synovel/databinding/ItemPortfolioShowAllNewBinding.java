/*
 * Wraps the item_portfolio_show_all_new layout, which is a single button, so bind needs no child
 * lookups. Both inflate overloads inflate the layout and pass it to bind, which checks the view
 * for null and casts it.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_portfolio_show_all_new. The layout is a single AppCompatButton, so root and
 * btnShowAllNews are the same object.
 */
public final class ItemPortfolioShowAllNewBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton root;

    @NonNull
    public final AppCompatButton btnShowAllNews;

    public ItemPortfolioShowAllNewBinding(@NonNull AppCompatButton root, @NonNull AppCompatButton btnShowAllNews) {
        this.root = root;
        this.btnShowAllNews = btnShowAllNews;
    }

    @Override
    @NonNull
    public AppCompatButton getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortfolioShowAllNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the button gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioShowAllNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent serves only for layout params. The button is added below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_portfolio_show_all_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioShowAllNewBinding bind(@NonNull View rootView) {
        // A null rootView is reported under the name rootView, and null is returned instead of a
        // binding.
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }

        // A root that is not an AppCompatButton throws ClassCastException here.
        AppCompatButton btnShowAllNews = (AppCompatButton) rootView;

        return new ItemPortfolioShowAllNewBinding(btnShowAllNews, btnShowAllNews);
    }
}
