/*
 * Gives typed access to the inflated layout_shimmer_converter root, a LinearLayout with no child
 * views bound by id; both inflate overloads end in bind, which only null-checks and casts the
 * root.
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

public final class LayoutShimmerConverterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutShimmerConverterBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerConverterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerConverterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent only supplies layout params here; the view is attached by hand below, so parent must
    // be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_shimmer_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerConverterBinding bind(@NonNull final View rootView) {
    // On a null root, c0_2.a gets the literal name and null is returned.
    if (rootView == null) {
      final String missingId = "rootView";
      c0_2.a(missingId);
      return null;
    }

    return new LayoutShimmerConverterBinding((LinearLayout) rootView);
  }
}
