/*
 * Wraps the item_layout_draft_ipo_header layout, whose root is itself a TabLayout, so bind needs
 * no child lookups. inflate creates the tree and passes its root to bind, which casts it and
 * builds the binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;

public final class ItemLayoutDraftIpoHeaderBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  public ItemLayoutDraftIpoHeaderBinding(@NonNull final TabLayout rootView,
      @NonNull final TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDraftIpoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDraftIpoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_draft_ipo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDraftIpoHeaderBinding bind(@NonNull View rootView) {
    // A null root is reported through ErrorReporter.report with the text "rootView" and yields
    // null rather than a binding.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }
    // tabLayout and rootView end up as the same object; the cast throws ClassCastException if the
    // root is not a TabLayout.
    TabLayout tabLayout = (TabLayout) rootView;

    return new ItemLayoutDraftIpoHeaderBinding((TabLayout) rootView, tabLayout);
  }
}
