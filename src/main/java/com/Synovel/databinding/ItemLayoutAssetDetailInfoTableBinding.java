/*
 * Binds the item_layout_asset_detail_info_table layout, whose ConstraintLayout root holds a
 * button, a LinearLayout, two MaterialCardViews, a ShimmerFrameLayout and a title TextView.
 * inflate inflates the layout and calls bind. bind looks up each of the six children by id, casts
 * it, and builds the binding only when all are present. Otherwise the first missing id is turned
 * into its resource name, sent in a message to c0_2.a, and the method returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

public final class ItemLayoutAssetDetailInfoTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSeeAll;

  /**
   * Only a reference: nothing in this class adds rows to this LinearLayout or reads from it.
   */
  @NonNull
  public final LinearLayout llInfoTable;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * A separate view from materialCardView. Each id is looked up on its own, so both must exist in
   * the layout.
   */
  @NonNull
  public final MaterialCardView materialCardViewShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvValuesTitle;

  /**
   * Parameters follow field order and match bind's final call one-to-one.
   */
  public ItemLayoutAssetDetailInfoTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSeeAll, @NonNull LinearLayout llInfoTable,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardViewShimmer,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvValuesTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.llInfoTable = llInfoTable;
    this.materialCardView = materialCardView;
    this.materialCardViewShimmer = materialCardViewShimmer;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvValuesTitle = tvValuesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutAssetDetailInfoTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemLayoutAssetDetailInfoTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value this layout's own root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_info_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutAssetDetailInfoTableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out skips the return at the block's end, so the code after the block runs only when
    // a lookup returned null, with id naming that lookup.
    missingId: {
      id = R.id.btnSeeAll;
      MaterialButton btnSeeAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.llInfoTable;
      LinearLayout llInfoTable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoTable == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardViewShimmer;
      // The cast comes before the null check. Null passes through a cast unharmed, while a view of
      // another type at this id would throw ClassCastException.
      MaterialCardView materialCardViewShimmer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvValuesTitle;
      TextView tvValuesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValuesTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root cast requires the bound view
      // itself to be a ConstraintLayout.
      return new ItemLayoutAssetDetailInfoTableBinding((ConstraintLayout) rootView, btnSeeAll,
          llInfoTable, materialCardView, materialCardViewShimmer, shimmerFrameLayout,
          tvValuesTitle);
    }
    // For a missing btnSeeAll, the very first check breaks, and the resolved name ends in
    // id/btnSeeAll.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
