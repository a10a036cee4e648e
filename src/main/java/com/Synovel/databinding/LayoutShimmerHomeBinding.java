/*
 * Binds the layout_shimmer_home root, a LinearLayout with no id-bound children. The one-argument
 * inflate delegates with a null parent and no attaching; both overloads finish in bind, which
 * null-checks and wraps the root.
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

public final class LayoutShimmerHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutShimmerHomeBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.layout_shimmer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerHomeBinding bind(@NonNull final View rootView) {
    // A null root sends the literal name to c0_2.a and yields null.
    if (rootView == null) {
      final String missingId = "rootView";
      c0_2.a(missingId);
      return null;
    }

    return new LayoutShimmerHomeBinding((LinearLayout) rootView);
  }
}
