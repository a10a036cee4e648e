/*
 * Binds the item_home_wallets layout, a FrameLayout root around one RecyclerView. inflate builds
 * the tree, and bind looks up rvWallets by id before constructing the binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeWalletsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvWallets;

    public ItemHomeWalletsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvWallets) {
        this.rootView = rootView;
        this.rvWallets = rvWallets;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeWalletsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Built unattached; a given parent provides layout params only.
        View root = inflater.inflate(R.layout.item_home_wallets, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeWalletsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // The only way to reach the error path is a null rvWallets, so the reported id is always
        // R.id.rvWallets.
        missingId: {
        id = R.id.rvWallets;
        // Only descendants of the root are searched, so the RecyclerView cannot be the root
        // itself.
        RecyclerView rvWallets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvWallets == null) {
            break missingId;
        }

        // Throws ClassCastException unless the root is a FrameLayout.
        return new ItemHomeWalletsBinding((FrameLayout) rootView, rvWallets);
        }
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemHomeWalletsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root receives no layout params from a parent.
        return inflate(inflater, null, false);
    }
}
