/*
 * Binds the go-to-settings pop-up layout, which has an action button, a cancel button, a subtitle
 * and a title, to typed fields. inflate inflates R.layout.layout_pop_up_go_to_settings and calls
 * bind. bind checks the four IDs in order and builds the binding only when every one is found. If
 * one is missing, bind reports the first missing ID and then returns null, which callers must
 * check.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopUpGoToSettingsBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final MaterialButton cancelButton;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Argument order is action button, cancel button, subtitle, title, following bind's lookups.
     * Both pairs share a type, so a swap would not be caught by the compiler.
     */
    public LayoutPopUpGoToSettingsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.actionButton = materialButton;
        this.cancelButton = materialButton2;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    public static LayoutPopUpGoToSettingsBinding bind(View view) {
        // i tracks the current ID so the report below names the first one not found; if only
        // tvSubtitle is missing, the message ends with id/tvSubtitle.
        int i = R.id.btnAction;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.btnCancel;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = R.id.tvSubtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is assumed to be a ConstraintLayout; another type throws
                        // ClassCastException.
                        return new LayoutPopUpGoToSettingsBinding((ConstraintLayout) view, materialButton, materialButton2, textView, textView2);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutPopUpGoToSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPopUpGoToSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout parameters only, and attachment is left to the explicit
        // addView.
        View inflate = layoutInflater.inflate(R.layout.layout_pop_up_go_to_settings, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
