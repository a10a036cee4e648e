/*
 * Binds the what's-new pop-up layout to its confirm button, logo image, content text and title.
 * inflate inflates R.layout.layout_pop_up_whats_new and hands the root to bind. bind resolves the
 * four IDs in a fixed order and builds the binding only when all are present. If one is missing,
 * bind reports the first missing ID by resource name and then returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopUpWhatsNewBinding implements ViewBinding {
    public final MaterialButton btnConfirm;
    public final TextView contentText;
    public final ImageView logoImage;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * The parameter order confirm button, logo, content text, title mirrors bind. The two
     * TextViews must stay in this order so the content and the title are not swapped.
     */
    public LayoutPopUpWhatsNewBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.btnConfirm = materialButton;
        this.logoImage = imageView;
        this.contentText = textView;
        this.titleText = textView2;
    }

    public static LayoutPopUpWhatsNewBinding bind(View view) {
        // i is updated before every lookup, so a failed lookup leaves the missing ID in i for the
        // report. For example, if imgLogo is missing, the chain stops there and tvContent and
        // tvTitle are never searched.
        int i = R.id.btnConfirm;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.imgLogo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.tvContent;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // This cast requires the layout's root to be a ConstraintLayout.
                        return new LayoutPopUpWhatsNewBinding((ConstraintLayout) view, materialButton, imageView, textView, textView2);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutPopUpWhatsNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPopUpWhatsNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation is not attached here, so the view is added to viewGroup at most once, by the
        // explicit addView when requested.
        View inflate = layoutInflater.inflate(R.layout.layout_pop_up_whats_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
