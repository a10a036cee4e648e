/*
 * Binds item_news_analyzes_shimmer, a ShimmerFrameLayout root with five ShapeableImageView
 * children that bind looks up by id. The root is stored twice, as root and as shimmerRoot. If any
 * child is missing, bind reports its id name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

public final class ItemNewsAnalyzesShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;
    public final ShapeableImageView imgNews;
    /**
     * Not a child lookup: bind casts the root view into this field, so it is always the same
     * object as root.
     */
    public final ShimmerFrameLayout shimmerRoot;
    public final ShapeableImageView tvCategoryName;
    public final ShapeableImageView tvSubtitle;
    public final ShapeableImageView tvTime;
    public final ShapeableImageView tvTitle;
    public ItemNewsAnalyzesShimmerBinding(ShimmerFrameLayout rootView,
            ShapeableImageView imgNews, ShimmerFrameLayout shimmerRoot,
            ShapeableImageView tvCategoryName, ShapeableImageView tvSubtitle,
            ShapeableImageView tvTime, ShapeableImageView tvTitle) {
        this.root = rootView;
        this.imgNews = imgNews;
        this.shimmerRoot = shimmerRoot;
        this.tvCategoryName = tvCategoryName;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    public static ItemNewsAnalyzesShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the ShimmerFrameLayout as the returned view; parent must be
     * non-null when attachToParent is true.
     */
    public static ItemNewsAnalyzesShimmerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_analyzes_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up in the order imgNews, tvCategoryName, tvSubtitle, tvTime, tvTitle and
     * breaks at the first absent one, with id naming it for the report.
     */
    public static ItemNewsAnalyzesShimmerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgNews;
            ShapeableImageView imgNews = ViewBindings.findChildViewById(rootView, id);
            if (imgNews == null) {
                break missingId;
            }

            // This cast finds nothing, so id is not updated; a root that is not a
            // ShimmerFrameLayout throws ClassCastException here, before the remaining lookups run.
            ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

            id = R.id.tvCategoryName;
            ShapeableImageView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            ShapeableImageView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ShapeableImageView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShapeableImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemNewsAnalyzesShimmerBinding((ShimmerFrameLayout) rootView, imgNews,
                    shimmerRoot, tvCategoryName, tvSubtitle, tvTime, tvTitle);
        }
        // For example, a layout lacking tvSubtitle arrives here with id equal to R.id.tvSubtitle,
        // so getResourceName yields its package:id/tvSubtitle name for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
