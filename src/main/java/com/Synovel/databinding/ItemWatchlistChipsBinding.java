/*
 * Binds item_watchlist_chips, a HorizontalScrollView wrapping a ChipGroup, to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up the single ChipGroup by ID
 * and either builds the binding or reports the missing ID and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.chip.ChipGroup;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWatchlistChipsBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup categoryChipGroup;

  public ItemWatchlistChipsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup categoryChipGroup) {
    this.rootView = rootView;
    this.categoryChipGroup = categoryChipGroup;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView runs separately when attachToParent is true and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_watchlist_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cgCategory;
      ChipGroup categoryChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      // Casting rootView to HorizontalScrollView throws ClassCastException if the given root is
      // some other view type.
      return new ItemWatchlistChipsBinding((HorizontalScrollView) rootView, categoryChipGroup);
    }
    // With only one lookup, the reported ID is always cgCategory.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
