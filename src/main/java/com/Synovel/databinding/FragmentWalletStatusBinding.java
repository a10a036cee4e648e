/*
 * Binds the fragment_wallet_status layout, a CoordinatorLayout with an app bar, toolbar, search
 * field, sort row, list and swipe-refresh container, to typed fields, and wraps an included header
 * view in its own LayoutWalletHeaderBinding. inflate creates the tree and calls bind, which looks
 * up the ids in order, builds the nested header binding as soon as the header view is found, and
 * then continues with the remaining views. Any missing view stops bind, which reports that view's
 * resource name to ErrorReporter.report and returns null instead of a binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletStatusBinding implements ViewBinding {
    /**
     * The layout's outermost view; bind casts to CoordinatorLayout, so the layout must use that
     * class at the top.
     */
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final TextInputEditText etSearch;

    /**
     * Holds a nested binding rather than a View; its views are reached through this object, built
     * by LayoutWalletHeaderBinding.bind from the view with id header.
     */
    public final LayoutWalletHeaderBinding header;

    public final LinearLayout llSort;

    public final RecyclerView rvWalletStatus;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextInputLayout tilSearch;

    public final Toolbar toolbarWalletTotalAssets;

    public final TextView tvWalletSort;

    /**
     * Only stores references; bind is the path that checks each view for null first.
     */
    public FragmentWalletStatusBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            TextInputEditText etSearch, LayoutWalletHeaderBinding header, LinearLayout llSort,
            RecyclerView rvWalletStatus, SwipeRefreshLayout swipeRefreshLayout,
            TextInputLayout tilSearch, Toolbar toolbarWalletTotalAssets, TextView tvWalletSort) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.etSearch = etSearch;
        this.header = header;
        this.llSort = llSort;
        this.rvWalletStatus = rvWalletStatus;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tilSearch = tilSearch;
        this.toolbarWalletTotalAssets = toolbarWalletTotalAssets;
        this.tvWalletSort = tvWalletSort;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentWalletStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflated without attaching so the returned view is the layout root, which bind then
        // searches; parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_wallet_status, parent, false);
        if (attachToRoot) {
            // Needs a non-null parent whenever attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWalletStatusBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A break leaves this block with id set to the first id not found. For example, if
        // etSearch is missing, the header is never bound and nothing after etSearch is searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.etSearch;
            TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because it is handed to LayoutWalletHeaderBinding.bind
            // rather than cast to a widget type.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Created before the remaining lookups, so if a later view such as llSort is missing,
            // this nested binding is built and then discarded.
            LayoutWalletHeaderBinding binding_header = LayoutWalletHeaderBinding.bind(header);

            id = R.id.llSort;
            LinearLayout llSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSort == null) {
                break missingId;
            }

            id = R.id.rvWalletStatus;
            RecyclerView rvWalletStatus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWalletStatus == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tilSearch;
            TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilSearch == null) {
                break missingId;
            }

            id = R.id.toolbarWalletTotalAssets;
            Toolbar toolbarWalletTotalAssets = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarWalletTotalAssets == null) {
                break missingId;
            }

            id = R.id.tvWalletSort;
            TextView tvWalletSort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWalletSort == null) {
                break missingId;
            }

            // Runs only after every lookup has succeeded, including the header view.
            return new FragmentWalletStatusBinding((CoordinatorLayout) rootView, appBarLayout,
                    etSearch, binding_header, llSort, rvWalletStatus, swipeRefreshLayout, tilSearch,
                    toolbarWalletTotalAssets, tvWalletSort);
        }
        // Turns the failing id into a package:id/entry string so the report names the view.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Returns null instead of throwing; callers must check before using any field.
        return null;
    }

    public static FragmentWalletStatusBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }
}
