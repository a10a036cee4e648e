/*
 * Binds the generic action pop-up, whose root is a MaterialCardView, to an action button, a cancel
 * button, an image, a description and a title. inflate inflates
 * R.layout.layout_pop_up_generic_action and passes the result to bind. bind resolves each ID in
 * turn, stops at the first one that is not found, reports it, and then returns null. The binding
 * is built only when all five children are present.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopUpGenericActionBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final TextView actionDescription;
    public final ImageView actionImage;
    public final TextView actionTitle;
    public final MaterialCardView root;
    public final MaterialButton cancelButton;

    /**
     * The two MaterialButton parameters come first as action then cancel, and the two TextViews
     * come as description then title, matching the IDs looked up in bind. Swapping same-typed
     * arguments would compile but would wire the wrong views.
     */
    public LayoutPopUpGenericActionBinding(MaterialCardView materialCardView, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, TextView textView, TextView textView2) {
        this.root = materialCardView;
        this.actionButton = materialButton;
        this.cancelButton = materialButton2;
        this.actionImage = imageView;
        this.actionDescription = textView;
        this.actionTitle = textView2;
    }

    public static LayoutPopUpGenericActionBinding bind(View view) {
        // Each lookup first stores its ID in i, so the failure report always names the ID that
        // stopped the chain. For example, a missing imgAction leaves i on imgAction.
        int i = R.id.btnAction;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.btnCancel;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = R.id.imgAction;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.tvActionDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvActionTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root must be a MaterialCardView for this cast to hold.
                            return new LayoutPopUpGenericActionBinding((MaterialCardView) view, materialButton, materialButton2, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutPopUpGenericActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPopUpGenericActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false uses viewGroup only to build layout parameters, so the
        // null passed by the one-argument overload simply skips them.
        View inflate = layoutInflater.inflate(R.layout.layout_pop_up_generic_action, viewGroup, false);
        if (attachToParent) {
            // Explicit attachment requires viewGroup to be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}
