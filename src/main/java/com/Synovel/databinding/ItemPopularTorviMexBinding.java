/*
 * Gives typed access to the item_popular_news_analysis layout: a ConstraintLayout root holding a
 * MaterialCardView, an ImageView and three text views. The inflate overloads build the tree and
 * hand it to bind. bind looks up the five children in the order cvNews, imgNews, tvCategory,
 * tvTime, tvTitle and stops at the first that is missing. On success it returns a binding whose
 * fields all point into the given tree; otherwise it reports that view's resource name and returns
 * null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPopularTorviMexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView cvNews;

    @NonNull
    public final ImageView imgNews;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public ItemPopularTorviMexBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView cvNews,
            @NonNull ImageView imgNews, @NonNull TextView tvCategory, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.cvNews = cvNews;
        this.imgNews = imgNews;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPopularTorviMexBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater ignores layout_* attributes on the root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularTorviMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is done below by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_popular_news_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularTorviMexBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after any break it holds the ID that was not
        // found.
        missingId: {
            id = R.id.cvNews;
            MaterialCardView cvNews = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvNews == null) {
                break missingId;
            }

            id = R.id.imgNews;
            // Looked up by ID from the root, so imgNews is found wherever it sits in the tree,
            // whether or not it is inside cvNews.
            ImageView imgNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNews == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only once all five children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemPopularTorviMexBinding((ConstraintLayout) rootView, cvNews, imgNews, tvCategory, tvTime,
                    tvTitle);
        }
        // Example: with tvTime absent, the break after its lookup leaves id at R.id.tvTime, and
        // that resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
