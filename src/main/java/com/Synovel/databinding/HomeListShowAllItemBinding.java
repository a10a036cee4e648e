/*
 * Binds the home_list_show_all_item layout, a LinearLayout holding an ImageView and a TextView, to
 * typed fields, with bind reporting any missing child through ErrorReporter.report and returning
 * null.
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

public final class HomeListShowAllItemBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout root must be one.
     */
    public final LinearLayout rootView;

    public final ImageView imgChevron;

    public final TextView tvShowAll;

    public HomeListShowAllItemBinding(LinearLayout rootView, ImageView imgChevron,
            TextView tvShowAll) {
        this.rootView = rootView;
        this.imgChevron = imgChevron;
        this.tvShowAll = tvShowAll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeListShowAllItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflated unattached so bind receives the layout root; attaching to parent when
        // attachToRoot is true needs a non-null parent.
        View root = inflater.inflate(R.layout.home_list_show_all_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeListShowAllItemBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id holding that view; imgChevron is checked first, so it
        // is reported if both views are missing.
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

            return new HomeListShowAllItemBinding((LinearLayout) rootView, imgChevron, tvShowAll);
        }
        // Maps the numeric id to a package:id/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static HomeListShowAllItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }
}
