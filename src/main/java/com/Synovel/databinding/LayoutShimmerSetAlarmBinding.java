/*
 * Binds the layout_shimmer_set_alarm layout: a ConstraintLayout root and three plain-View children
 * found by id as view, view4 and view5. bind builds the binding only if all three exist; otherwise
 * the first missing id's resource name goes to c0_2.a in a message and null is returned.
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

public final class LayoutShimmerSetAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  public LayoutShimmerSetAlarmBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View view, @NonNull final View view4, @NonNull final View view5) {
    this.rootView = rootView;
    this.view = view;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerSetAlarmBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerSetAlarmBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, so attachToParent true requires
    // a non-null parent.
    final View root = inflater.inflate(R.layout.layout_shimmer_set_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerSetAlarmBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id tracks the view being searched; if view is found but view4 is not, id is R.id.view4 at
      // the break and view5 is skipped.
      id = R.id.view;
      final View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // The root cast throws ClassCastException if it is not a ConstraintLayout.
      return new LayoutShimmerSetAlarmBinding((ConstraintLayout) rootView, view, view4, view5);
    }
    // getResourceName turns the int id into its package:type/entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
