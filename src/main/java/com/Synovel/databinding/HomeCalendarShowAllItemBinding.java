/*
 * Binds the home_calendar_show_all_item layout, a LinearLayout holding an ImageView and a
 * TextView, to typed fields; bind returns null after reporting through ErrorReporter.report if
 * either child is missing.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCalendarShowAllItemBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's outer element must be one.
     */
    public final LinearLayout rootView;

    public final ImageView imgChevron;

    public final TextView tvShowAll;

    public HomeCalendarShowAllItemBinding(LinearLayout rootView, ImageView imgChevron,
            TextView tvShowAll) {
        this.rootView = rootView;
        this.imgChevron = imgChevron;
        this.tvShowAll = tvShowAll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeCalendarShowAllItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflates unattached so the layout root, not parent, comes back for bind; it is added to
        // parent only when attachToRoot is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.home_calendar_show_all_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeCalendarShowAllItemBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A missing view breaks out with id naming it; if both are absent, only imgChevron is
        // reported because it is checked first.
        missingId: {
            id = R.id.imgChevron;
            ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgChevron == null) {
                break missingId;
            }

            id = R.id.tvShowAll;
            TextView tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
                break missingId;
            }

            return new HomeCalendarShowAllItemBinding((LinearLayout) rootView, imgChevron,
                    tvShowAll);
        }
        // Turns the id into a package:id/entry name for the report message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static HomeCalendarShowAllItemBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is left detached without container layout params.
        return inflate(inflater, null, false);
    }
}
