/*
 * Binds the item_home_list_assets layout, a ConstraintLayout root holding a single RecyclerView.
 * inflate builds the view and optionally attaches it, then bind finds rvListAssets by id before
 * constructing the binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListAssetsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvListAssets;

    public ItemHomeListAssetsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvListAssets) {
        this.rootView = rootView;
        this.rvListAssets = rvListAssets;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeListAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.item_home_list_assets, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeListAssetsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // With one required child the block has a single exit: a null rvListAssets is the only way
        // to reach the error path.
        missingId: {
        id = R.id.rvListAssets;
        RecyclerView rvListAssets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvListAssets == null) {
            break missingId;
        }

        // Throws ClassCastException unless the layout root is a ConstraintLayout.
        return new ItemHomeListAssetsBinding((ConstraintLayout) rootView, rvListAssets);
        }
        // Here id is always R.id.rvListAssets, the only id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemHomeListAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
