/*
 * Binds item_home_chip, whose root is itself a Chip, so bind does no lookups: it casts the view
 * and stores it twice.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Synovel.R;
import com.google.android.material.chip.Chip;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeChipBinding implements ViewBinding {
  public final Chip rootChip;

  /**
   * The same object as rootChip, since bind passes the one cast Chip into both fields.
   */
  public final Chip chip;

  public ItemHomeChipBinding(Chip rootChip, Chip chip) {
    this.rootChip = rootChip;
    this.chip = chip;
  }

  @Override
  public Chip getRoot() {
    return rootChip;
  }

  public static ItemHomeChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_home_chip, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHomeChipBinding bind(View rootView) {
    if (rootView == null) {
      // A null root is named to c0_2.a, and null is returned if that call returns.
      c0_2.a("rootView");
      return null;
    }
    Chip chip = (Chip) rootView;
    return new ItemHomeChipBinding(chip, chip);
  }
}
