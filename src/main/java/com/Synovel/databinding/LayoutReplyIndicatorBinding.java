/*
 * Binds the reply indicator layout, a LinearLayout holding a close button and a "replying to"
 * text, to typed fields. inflate inflates R.layout.layout_reply_indicator and calls bind. bind
 * builds the binding only when both children are found; otherwise it reports the missing ID and
 * then returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReplyIndicatorBinding implements ViewBinding {
    public final ImageButton closeReplyButton;
    public final LinearLayout root;
    public final TextView replyingToText;

    /**
     * Argument order is root, close button, then text, matching bind's lookups.
     */
    public LayoutReplyIndicatorBinding(LinearLayout linearLayout, ImageButton imageButton, TextView textView) {
        this.root = linearLayout;
        this.closeReplyButton = imageButton;
        this.replyingToText = textView;
    }

    public static LayoutReplyIndicatorBinding bind(View view) {
        // If btnCloseReply is missing, i stays on it and tvReplyingTo is never searched; if only
        // the text is missing, i names tvReplyingTo.
        int i = R.id.btnCloseReply;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.tvReplyingTo;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root must be a LinearLayout for this cast to hold.
                return new LayoutReplyIndicatorBinding((LinearLayout) view, imageButton, textView);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutReplyIndicatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutReplyIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout parameters here, and attaching needs it to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_reply_indicator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
