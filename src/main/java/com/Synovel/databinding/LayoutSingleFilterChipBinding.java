/*
 * Wraps a layout whose root is itself a Chip, so bind needs no child lookups. inflate builds the
 * view and optionally attaches it, then hands it to bind, which only checks for null and casts.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Synovel.R;
import com.google.android.material.chip.Chip;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;

public final class LayoutSingleFilterChipBinding implements ViewBinding {
  /**
   * The same Chip object as rootView; bind passes its single cast view into both slots.
   */
  public final Chip chip;

  public final Chip rootView;

  public LayoutSingleFilterChipBinding(Chip rootView, Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  public static LayoutSingleFilterChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSingleFilterChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_single_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSingleFilterChipBinding bind(View rootView) {
    // On a null root, c0_2.a receives the parameter name, and null is returned if control comes
    // back; a non-null root that is not a Chip fails the cast below with ClassCastException.
    if (rootView == null) {
      c0_2.a("rootView");
      return null;
    }
    Chip chip = (Chip) rootView;

    return new LayoutSingleFilterChipBinding((Chip) rootView, chip);
  }
}
