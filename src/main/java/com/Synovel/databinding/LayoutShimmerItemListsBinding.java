/*
 * Typed holder for the layout_shimmer_item_lists root, a LinearLayout with no child views bound by
 * id; both inflate paths end in bind, which null-checks and casts that root.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;

public final class LayoutShimmerItemListsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutShimmerItemListsBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerItemListsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerItemListsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent contributes layout params only; it is added to by hand when attachToParent is true
    // and must then be non-null.
    final View root = inflater.inflate(R.layout.layout_shimmer_item_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerItemListsBinding bind(@NonNull final View rootView) {
    // A null root makes bind pass its literal name to c0_2.a and return null.
    if (rootView == null) {
      final String missingId = "rootView";
      c0_2.a(missingId);
      return null;
    }

    return new LayoutShimmerItemListsBinding((LinearLayout) rootView);
  }
}
