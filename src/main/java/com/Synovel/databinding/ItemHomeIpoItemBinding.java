/*
 * Binds the item_home_ipo_item layout, a LinearLayout root with one image view and four text
 * views. inflate builds the tree unattached, optionally adds it to a parent, and hands it to bind,
 * which looks up the five children by id and builds the binding only if every one is found. Fields
 * are final and set once, so a binding always refers to the views it was created with.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeIpoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvChangeRate;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    /**
     * Holds the views exactly as passed; no lookup or check happens here, so direct callers must
     * pass the matching views themselves.
     */
    public ItemHomeIpoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextView tvChangeRate, @NonNull TextView tvCompanyName,
            @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvChangeRate = tvChangeRate;
        this.tvCompanyName = tvCompanyName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeIpoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; when parent is non-null it still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_home_ipo_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeIpoItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Order matters only for reporting: with imgIcon found and both tvCompanyName and tvStatus
        // missing, the break happens at tvCompanyName and that id is reported.
        missingId: {
        id = R.id.imgIcon;
        // A view found under this id that is not an ImageView makes the cast throw
        // ClassCastException.
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
            break missingId;
        }

        id = R.id.tvChangeRate;
        TextView tvChangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvChangeRate == null) {
            break missingId;
        }

        id = R.id.tvCompanyName;
        TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCompanyName == null) {
            break missingId;
        }

        id = R.id.tvPrice;
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            break missingId;
        }

        id = R.id.tvStatus;
        TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            break missingId;
        }

        // The root itself must be a LinearLayout for this cast to succeed.
        return new ItemHomeIpoItemBinding((LinearLayout) rootView, imgIcon, tvChangeRate, tvCompanyName, tvPrice, tvStatus);
        }
        // id still holds the child that broke out of the block, turned into its full resource name
        // for the message given to c0_2.a.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemHomeIpoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }
}
