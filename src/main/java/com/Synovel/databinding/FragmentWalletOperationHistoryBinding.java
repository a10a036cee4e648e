/*
 * Maps the fragment_wallet_operation_history layout, whose root is a LinearLayout, to typed
 * references for three buttons, an empty-result container, a FrameLayout, a RecyclerView and a
 * swipe-refresh container. inflate produces the tree and calls bind, which checks the seven ids in
 * declaration order and calls the storing constructor once all are found. On the first missing
 * view bind reports that view's resource name through ErrorReporter.report and returns null, so
 * inflate can return null too.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletOperationHistoryBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, which ties this class to a layout whose outermost
     * element has that type.
     */
    public final LinearLayout rootView;

    public final MaterialButton btnEditFilter;

    public final MaterialButton btnFilter;

    public final MaterialButton btnSort;

    public final LinearLayout llEmptyFilterResult;

    /**
     * Held as a FrameLayout: bind casts the view with this id to FrameLayout, so the layout must
     * declare it as one.
     */
    public final FrameLayout llFilterSort;

    public final RecyclerView rvWalletOperationHistory;

    public final SwipeRefreshLayout srlWalletOperationHistory;

    /**
     * Plain field assignment; non-null arguments are guaranteed only when it is reached through
     * bind.
     */
    public FragmentWalletOperationHistoryBinding(LinearLayout rootView,
            MaterialButton btnEditFilter, MaterialButton btnFilter, MaterialButton btnSort,
            LinearLayout llEmptyFilterResult, FrameLayout llFilterSort,
            RecyclerView rvWalletOperationHistory, SwipeRefreshLayout srlWalletOperationHistory) {
        this.rootView = rootView;
        this.btnEditFilter = btnEditFilter;
        this.btnFilter = btnFilter;
        this.btnSort = btnSort;
        this.llEmptyFilterResult = llEmptyFilterResult;
        this.llFilterSort = llFilterSort;
        this.rvWalletOperationHistory = rvWalletOperationHistory;
        this.srlWalletOperationHistory = srlWalletOperationHistory;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWalletOperationHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // attachToRoot false makes inflate hand back the layout root, not parent, so bind always
        // receives the view it expects.
        View root = inflater.inflate(R.layout.fragment_wallet_operation_history, parent, false);
        if (attachToRoot) {
            // Attaching here requires a non-null parent whenever attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWalletOperationHistoryBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the code after this block with id naming the missing view.
        // Because the search stops at the first gap, a layout lacking both btnSort and
        // rvWalletOperationHistory reports only btnSort.
        missingId: {
            id = R.id.btnEditFilter;
            MaterialButton btnEditFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEditFilter == null) {
                break missingId;
            }

            id = R.id.btnFilter;
            MaterialButton btnFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btnSort;
            MaterialButton btnSort = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSort == null) {
                break missingId;
            }

            id = R.id.llEmptyFilterResult;
            LinearLayout llEmptyFilterResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmptyFilterResult == null) {
                break missingId;
            }

            id = R.id.llFilterSort;
            FrameLayout llFilterSort = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFilterSort == null) {
                break missingId;
            }

            id = R.id.rvWalletOperationHistory;
            RecyclerView rvWalletOperationHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWalletOperationHistory == null) {
                break missingId;
            }

            id = R.id.srlWalletOperationHistory;
            SwipeRefreshLayout srlWalletOperationHistory = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlWalletOperationHistory == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new FragmentWalletOperationHistoryBinding((LinearLayout) rootView, btnEditFilter,
                    btnFilter, btnSort, llEmptyFilterResult, llFilterSort, rvWalletOperationHistory,
                    srlWalletOperationHistory);
        }
        // Resolves the numeric id to a readable package:id/entry name for the report message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // The null return replaces an exception, so callers must test the result.
        return null;
    }

    public static FragmentWalletOperationHistoryBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }
}
