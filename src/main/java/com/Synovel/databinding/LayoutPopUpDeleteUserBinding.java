/*
 * Binds the delete-user pop-up layout, which holds a cancel button, a delete control, a progress
 * bar and two texts, to typed fields. inflate inflates R.layout.layout_pop_up_delete_user and
 * calls bind. bind checks the children in a fixed order and builds the binding only when all five
 * exist. If one is missing, bind reports the first missing ID by name and then returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopUpDeleteUserBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final TextView deleteUserText;
    public final ProgressBar loadingProgress;
    public final TextView messageText;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * Parameter order matches the lookup order in bind: cancel button, delete text, progress bar,
     * message text, then title text. The three TextView-typed slots are not told apart by type, so
     * their order must be kept.
     */
    public LayoutPopUpDeleteUserBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.cancelButton = materialButton;
        this.deleteUserText = textView;
        this.loadingProgress = progressBar;
        this.messageText = textView2;
        this.titleText = textView3;
    }

    public static LayoutPopUpDeleteUserBinding bind(View view) {
        // i is reassigned before each lookup, so if tvMessage is absent while btnCancel,
        // btnDeleteUser and pbDeleteLoading exist, the report names tvMessage.
        int i = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.btnDeleteUser;
            // btnDeleteUser is read through a TextView cast, so any TextView subclass under that
            // ID passes this check and is exposed only as a TextView.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.pbDeleteLoading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = R.id.tvMessage;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tvTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be that type or a subclass.
                            return new LayoutPopUpDeleteUserBinding((ConstraintLayout) view, materialButton, textView, progressBar, textView2, textView3);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutPopUpDeleteUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPopUpDeleteUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; attachment happens in the
        // next step and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_pop_up_delete_user, viewGroup, false);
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
