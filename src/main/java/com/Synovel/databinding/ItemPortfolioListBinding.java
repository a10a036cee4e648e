/*
 * Gives typed access to the item_portfolio_list layout: a LinearLayout root holding the
 * rvPortfolioList RecyclerView and a title text view. The inflate overloads inflate the layout and
 * pass it to bind. bind finds the two children by ID and casts the root. It returns a binding, or
 * reports the first missing ID and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPortfolioListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvPortfolioList;

    @NonNull
    public final TextView tvTitle;

    public ItemPortfolioListBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvPortfolioList,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.rvPortfolioList = rvPortfolioList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the inflater does not apply layout_* attributes on the root
        // element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is handed over only for layout params. The add below happens only when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_portfolio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioListBinding bind(@NonNull View rootView) {
        int id;
        // The RecyclerView is checked before tvTitle, so if both are absent the message names
        // rvPortfolioList.
        missingId: {
            id = R.id.rvPortfolioList;
            RecyclerView rvPortfolioList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPortfolioList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes after both lookups. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemPortfolioListBinding((LinearLayout) rootView, rvPortfolioList, tvTitle);
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into a
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
