/*
 * Gives typed access to the item_search_section_title layout: a LinearLayout root holding the
 * tvClear and tvSectionTitle text views. The inflate overloads inflate the layout and pass it to
 * bind. bind finds both children by ID and casts the root. It either returns a binding or reports
 * the first missing ID and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchSectionTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvSectionTitle;

    public ItemSearchSectionTitleBinding(@NonNull LinearLayout root, @NonNull TextView tvClear,
            @NonNull TextView tvSectionTitle) {
        this.root = root;
        this.tvClear = tvClear;
        this.tvSectionTitle = tvSectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSearchSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the inflater does not apply the root element's layout_*
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params. The manual add below runs just when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSectionTitleBinding bind(@NonNull View rootView) {
        int id;
        // tvClear is checked before tvSectionTitle, so if both are absent only tvClear is
        // reported.
        missingId: {
            id = R.id.tvClear;
            TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvSectionTitle;
            TextView tvSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemSearchSectionTitleBinding((LinearLayout) rootView, tvClear, tvSectionTitle);
        }
        // id still holds the ID that was not found, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
