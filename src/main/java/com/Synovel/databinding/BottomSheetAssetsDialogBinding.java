/*
 * Holds typed references to the views of the bottom_sheet_assets_dialog layout, whose root is a
 * CoordinatorLayout, so callers reach the search field, its TextInputLayout, the list and the pull
 * view without their own lookups. Both inflate overloads lead into bind, which finds each required
 * child by id and builds the instance only when all five exist. Otherwise it throws with the
 * resource name of the first missing id. Fields are final and set once in the private constructor,
 * so a binding always points at the views of one inflated tree.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetAssetsDialogBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which narrows the ViewBinding return
   * type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView rvPopularAssets;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final View viewPullSheet;

  private BottomSheetAssetsDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull LinearLayout llBottomSheet,
      @NonNull RecyclerView rvPopularAssets, @NonNull TextInputLayout tilSearch,
      @NonNull View viewPullSheet) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llBottomSheet = llBottomSheet;
    this.rvPopularAssets = rvPopularAssets;
    this.tilSearch = tilSearch;
    this.viewPullSheet = viewPullSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAssetsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to derive the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAssetsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params, and addView attaches the root
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_assets_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAssetsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llBottomSheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.rvPopularAssets;
      RecyclerView rvPopularAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularAssets == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.viewPullSheet;
      View viewPullSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewPullSheet == null) {
        break missingId;
      }

      return new BottomSheetAssetsDialogBinding((CoordinatorLayout) rootView, etSearch,
          llBottomSheet, rvPopularAssets, tilSearch, viewPullSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
