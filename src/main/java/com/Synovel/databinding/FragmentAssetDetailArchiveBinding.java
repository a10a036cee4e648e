/*
 * Binds the fragment_asset_detail_archive layout to a LinearLayout root, a nested
 * LayoutBannerAdTemplateBinding for its included ad container, and a RecyclerView. inflate builds
 * the view tree and passes it to bind. bind finds each child by ID, wraps the ad container's view
 * in its own binding, and builds the holder when both children are present. Otherwise it passes a
 * message naming the missing ID to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssetDetailArchiveBinding implements ViewBinding {

    public final LinearLayout root;

    /**
     * Holds a binding for the included layout rather than a raw View. Its child views are reached
     * through this nested binding's own fields.
     */
    public final LayoutBannerAdTemplateBinding adContainer;

    public final RecyclerView rvAssetArchive;

    public FragmentAssetDetailArchiveBinding(LinearLayout root,
                                             LayoutBannerAdTemplateBinding adContainer,
                                             RecyclerView rvAssetArchive) {
        this.root = root;
        this.adContainer = adContainer;
        this.rvAssetArchive = rvAssetArchive;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentAssetDetailArchiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. With attachToParent true, the addView below
     * attaches the root and requires a non-null parent.
     */
    public static FragmentAssetDetailArchiveBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_asset_detail_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAssetDetailArchiveBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.adContainer;
            // The included layout's root is found as a plain View with no cast. Its type is
            // handled by LayoutBannerAdTemplateBinding.bind.
            View adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The nested binding is created before rvAssetArchive is looked up. If the
            // RecyclerView then turns out to be missing, this nested binding is built but
            // discarded.
            LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

            id = R.id.rvAssetArchive;
            RecyclerView rvAssetArchive = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAssetArchive == null) {
                break missingId;
            }

            return new FragmentAssetDetailArchiveBinding((LinearLayout) rootView, binding_adContainer, rvAssetArchive);
        }
        // Example: if adContainer is found but rvAssetArchive is not, id holds
        // R.id.rvAssetArchive. The message names rvAssetArchive and bind returns null.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
