/*
 * Binds the layout_shimmer_item_converter_asset layout: a ConstraintLayout root and three
 * plain-View children found by id. Inflation ends in bind, which requires all three children and
 * otherwise passes the first missing id's resource name to c0_2.a and returns null.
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

public final class LayoutShimmerItemConverterAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewAssetName;

  @NonNull
  public final View viewInput;

  @NonNull
  public final View viewName;

  public LayoutShimmerItemConverterAssetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View viewAssetName, @NonNull final View viewInput,
      @NonNull final View viewName) {
    this.rootView = rootView;
    this.viewAssetName = viewAssetName;
    this.viewInput = viewInput;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerItemConverterAssetBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerItemConverterAssetBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent only informs layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    final View root = inflater.inflate(R.layout.layout_shimmer_item_converter_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerItemConverterAssetBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in the order viewAssetName, viewInput, viewName, and id always holds
      // the one being searched; if viewInput is absent the message names R.id.viewInput even when
      // viewName is absent too.
      id = R.id.viewAssetName;
      final View viewAssetName = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetName == null) {
        break missingId;
      }

      id = R.id.viewInput;
      final View viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.viewName;
      final View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to ConstraintLayout for the binding.
      return new LayoutShimmerItemConverterAssetBinding((ConstraintLayout) rootView, viewAssetName,
          viewInput, viewName);
    }
    // Reached only via a break, so id is the first missing child and never the root.
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
