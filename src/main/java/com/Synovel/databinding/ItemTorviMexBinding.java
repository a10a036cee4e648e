/*
 * Binds the item_news_analysis layout, a LinearLayout root, exposing its content container, image,
 * texts, shimmer frame and related-assets container. Two children are found as plain views and
 * each wrapped with ItemLayoutNewsAnalyzesRelatedAssetItemBinding.bind, so callers reach their
 * contents through nested bindings. As elsewhere, bind resolves children in a fixed order and
 * builds the binding only when every lookup succeeds; otherwise it reports the first missing id
 * and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

public final class ItemTorviMexBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout clContent;
    public final ShapeableImageView imgNews;
    /**
     * A nested binding object, not a view, built from the child with id relatedAssetContent.
     */
    public final ItemLayoutNewsAnalyzesRelatedAssetItemBinding relatedAssetContent;
    /**
     * Same nested binding type, built from the child with id relatedAssetContentNumber.
     */
    public final ItemLayoutNewsAnalyzesRelatedAssetItemBinding relatedAssetContentNumber;
    public final LinearLayout relatedAssetsContainer;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView tvCategory;
    public final TextView tvTime;
    public final TextView tvTitle;
    public ItemTorviMexBinding(LinearLayout rootView, ConstraintLayout clContent,
            ShapeableImageView imgNews, ItemLayoutNewsAnalyzesRelatedAssetItemBinding relatedAssetContent,
            ItemLayoutNewsAnalyzesRelatedAssetItemBinding relatedAssetContentNumber,
            LinearLayout relatedAssetsContainer, ShimmerFrameLayout shimmerFrameLayout,
            TextView tvCategory, TextView tvTime, TextView tvTitle) {
        this.root = rootView;
        this.clContent = clContent;
        this.imgNews = imgNews;
        this.relatedAssetContent = relatedAssetContent;
        this.relatedAssetContentNumber = relatedAssetContentNumber;
        this.relatedAssetsContainer = relatedAssetsContainer;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemTorviMexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTorviMexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout resource is item_news_analysis; attachToRoot false returns the LinearLayout
        // itself, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups run in a fixed order; for instance, if clContent and imgNews exist but
     * relatedAssetContent does not, id is R.id.relatedAssetContent at the break and no nested
     * binding is created.
     */
    public static ItemTorviMexBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.imgNews;
            ShapeableImageView imgNews = ViewBindings.findChildViewById(rootView, id);
            if (imgNews == null) {
                break missingId;
            }

            id = R.id.relatedAssetContent;
            View relatedAssetContent = ViewBindings.findChildViewById(rootView, id);
            if (relatedAssetContent == null) {
                break missingId;
            }
            // Wraps the found child only after its null check, so bind here always receives a
            // non-null view; its result goes straight to the constructor.
            ItemLayoutNewsAnalyzesRelatedAssetItemBinding binding_relatedAssetContent = ItemLayoutNewsAnalyzesRelatedAssetItemBinding.bind(relatedAssetContent);

            id = R.id.relatedAssetContentNumber;
            View relatedAssetContentNumber = ViewBindings.findChildViewById(rootView, id);
            if (relatedAssetContentNumber == null) {
                break missingId;
            }
            // Second nested binding, built the same way from the relatedAssetContentNumber child
            // with the same binding class.
            ItemLayoutNewsAnalyzesRelatedAssetItemBinding binding_relatedAssetContentNumber = ItemLayoutNewsAnalyzesRelatedAssetItemBinding.bind(relatedAssetContentNumber);

            id = R.id.relatedAssetsContainer;
            LinearLayout relatedAssetsContainer = ViewBindings.findChildViewById(rootView, id);
            if (relatedAssetsContainer == null) {
                break missingId;
            }

            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ItemTorviMexBinding((LinearLayout) rootView, clContent, imgNews,
                    binding_relatedAssetContent, binding_relatedAssetContentNumber,
                    relatedAssetsContainer, shimmerFrameLayout, tvCategory, tvTime, tvTitle);
        }
        // getResourceName turns the failing id into its package:id/name form, so the message names
        // the first absent view, such as one ending in id/tvTime.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
