/*
 * Binds the layout_shimmer_item_asset layout, a ConstraintLayout root with five children found by
 * id and kept as plain Views. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks the children up in order and returns a binding only if all five exist; otherwise it
 * reports the first missing id through c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerItemAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewAssetName;

  @NonNull
  public final View viewChangeAmount;

  @NonNull
  public final View viewChangeRate;

  @NonNull
  public final View viewFullName;

  @NonNull
  public final View viewSelling;

  public LayoutShimmerItemAssetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View viewAssetName, @NonNull final View viewChangeAmount,
      @NonNull final View viewChangeRate, @NonNull final View viewFullName,
      @NonNull final View viewSelling) {
    this.rootView = rootView;
    this.viewAssetName = viewAssetName;
    this.viewChangeAmount = viewChangeAmount;
    this.viewChangeRate = viewChangeRate;
    this.viewFullName = viewFullName;
    this.viewSelling = viewSelling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerItemAssetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerItemAssetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Only layout params come from parent at inflation; the root is added afterwards when asked,
    // which requires a non-null parent.
    final View root = inflater.inflate(R.layout.layout_shimmer_item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerItemAssetBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: with viewAssetName present but
      // viewChangeAmount absent, id stays R.id.viewChangeAmount and the later three are not
      // searched.
      id = R.id.viewAssetName;
      // No cast is applied, so any view type with this id satisfies the check.
      final View viewAssetName = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetName == null) {
        break missingId;
      }

      id = R.id.viewChangeAmount;
      final View viewChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeAmount == null) {
        break missingId;
      }

      id = R.id.viewChangeRate;
      final View viewChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeRate == null) {
        break missingId;
      }

      id = R.id.viewFullName;
      final View viewFullName = ViewBindings.findChildViewById(rootView, id);
      if (viewFullName == null) {
        break missingId;
      }

      id = R.id.viewSelling;
      final View viewSelling = ViewBindings.findChildViewById(rootView, id);
      if (viewSelling == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutShimmerItemAssetBinding((ConstraintLayout) rootView, viewAssetName,
          viewChangeAmount, viewChangeRate, viewFullName, viewSelling);
    }
    // getResourceName turns the numeric id into its package:type/entry name; it throws
    // Resources.NotFoundException if the id has no name.
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
