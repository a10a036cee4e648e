/*
 * Gives typed access to the item_popular_asset layout: a MaterialCardView root holding the
 * tvAssetKey and tvChangeRate text views. The inflate overloads build the view tree and pass it to
 * bind, which finds both children by ID and casts the root. It either returns a filled binding or
 * reports the first missing ID and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPopularAssetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final TextView tvAssetKey;

    @NonNull
    public final TextView tvChangeRate;

    public ItemPopularAssetBinding(@NonNull MaterialCardView root, @NonNull TextView tvAssetKey,
            @NonNull TextView tvChangeRate) {
        this.root = root;
        this.tvAssetKey = tvAssetKey;
        this.tvChangeRate = tvChangeRate;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemPopularAssetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout_* attributes on the card root are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind always gets the layout root. A caller asking for
        // attachToParent must pass a non-null parent.
        View root = inflater.inflate(R.layout.item_popular_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularAssetBinding bind(@NonNull View rootView) {
        int id;
        // tvAssetKey is looked up before tvChangeRate, so if both are absent only tvAssetKey is
        // named in the report.
        missingId: {
            id = R.id.tvAssetKey;
            TextView tvAssetKey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAssetKey == null) {
                break missingId;
            }

            id = R.id.tvChangeRate;
            TextView tvChangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed. A root that is not a
            // MaterialCardView throws ClassCastException here.
            return new ItemPopularAssetBinding((MaterialCardView) rootView, tvAssetKey, tvChangeRate);
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
