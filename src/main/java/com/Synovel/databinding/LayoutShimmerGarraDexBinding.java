/*
 * Typed wrapper for the layout_shimmer_economic_calendar layout, whose LinearLayout root is the
 * sole bound view; the inflate overloads inflate that layout and pass the root to bind, which
 * null-checks and casts it.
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

public final class LayoutShimmerGarraDexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutShimmerGarraDexBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerGarraDexBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGarraDexBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The resource inflated is layout_shimmer_economic_calendar; parent is used for layout params
    // only and is added to by hand, so it must be non-null if attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_shimmer_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerGarraDexBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      final String missingId = "rootView";
      c0_2.a(missingId);
      return null;
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutShimmerGarraDexBinding((LinearLayout) rootView);
  }
}
