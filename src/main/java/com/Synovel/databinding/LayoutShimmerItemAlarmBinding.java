/*
 * Binds the layout_shimmer_item_alarm layout: a ConstraintLayout root plus six children looked up
 * by id, two of them MaterialCardViews. Inflation hands the root to bind, which fetches the
 * children in a fixed order and builds the binding only when all six are present. On the first
 * absent id it passes a message naming that id's resource to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerItemAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * view1 and viewChangeRate are cast to MaterialCardView in bind; the other four are held as
   * plain View.
   */
  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final MaterialCardView viewChangeRate;

  public LayoutShimmerItemAlarmBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialCardView view1, @NonNull final View view2,
      @NonNull final View view3, @NonNull final View view4, @NonNull final View view5,
      @NonNull final MaterialCardView viewChangeRate) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewChangeRate = viewChangeRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerItemAlarmBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerItemAlarmBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent only provides layout params; attaching is done separately, so a true attachToParent
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.layout_shimmer_item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerItemAlarmBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing;
      // e.g. if view1 through view4 exist but view5 does not, the message names R.id.view5 and
      // viewChangeRate is never searched.
      id = R.id.view1;
      // The cast throws ClassCastException, not the missing-view path, if a view with this id
      // exists but is not a MaterialCardView.
      final MaterialCardView view1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      final View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      final View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      final View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      final View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewChangeRate;
      final MaterialCardView viewChangeRate = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (viewChangeRate == null) {
        break missingId;
      }

      return new LayoutShimmerItemAlarmBinding((ConstraintLayout) rootView, view1, view2, view3,
          view4, view5, viewChangeRate);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
