/*
 * Binds the item_home_fuel_header layout, a LinearLayout holding three text views, by inflating it
 * and then resolving tvCity, tvShowAll and tvTitle by id into final fields. inflate defers to
 * bind, and bind hands the found views to the constructor only when all three exist.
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
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeFuelHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final TextView tvTitle;

    public ItemHomeFuelHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
            @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCity = tvCity;
        this.tvShowAll = tvShowAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFuelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that layout params come from parent when one is given; attaching
        // is left to the check below.
        View root = inflater.inflate(R.layout.item_home_fuel_header, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFuelHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Lookups run tvCity, tvShowAll, tvTitle; if tvCity is present but tvShowAll is not, id is
        // R.id.tvShowAll at the break and that name is reported.
        missingId: {
        id = R.id.tvCity;
        TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCity == null) {
            break missingId;
        }

        id = R.id.tvShowAll;
        TextView tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvShowAll == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new ItemHomeFuelHeaderBinding((LinearLayout) rootView, tvCity, tvShowAll, tvTitle);
        }
        // Only the first missing view is reported, because the block is left at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemHomeFuelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
