/*
 * Holds typed references into the bottom_sheet_market_sources layout: a LinearLayout root with the
 * ProgressBar pbLoading and the RecyclerView rvMarketSources. Both inflate overloads end in bind,
 * which can also be used on a view inflated elsewhere. bind reaches the private constructor only
 * after both children are found, so every instance has all its fields set.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class BottomSheetMarketSourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvMarketSources;

  private BottomSheetMarketSourcesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvMarketSources) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvMarketSources = rvMarketSources;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMarketSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarketSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params here, and
    // addView below does the attaching, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_market_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarketSourcesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvMarketSources;
      RecyclerView rvMarketSources = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketSources == null) {
        break missingId;
      }

      return new BottomSheetMarketSourcesBinding((LinearLayout) rootView, pbLoading,
          rvMarketSources);
    }
    // Reached only by a break, when id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
