/*
 * Exposes the two TextViews of the item_layout_dashboard_order_date layout, rooted in a
 * ConstraintLayout, as typed final fields. inflate creates the tree and defers to bind, which
 * needs both tvOrderDaily and tvSymbol. If either is absent it throws with that id's resource
 * name; otherwise it wraps the root and both views.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemLayoutDashboardOrderDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderDaily;

  @NonNull
  public final TextView tvSymbol;

  private ItemLayoutDashboardOrderDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderDaily, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvOrderDaily = tvOrderDaily;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemLayoutDashboardOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDashboardOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the root is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_dashboard_order_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDashboardOrderDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If tvOrderDaily is missing, the break leaves id at R.id.tvOrderDaily and tvSymbol is never
      // searched; if only tvSymbol is missing, id is R.id.tvSymbol.
      id = R.id.tvOrderDaily;
      TextView tvOrderDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDaily == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemLayoutDashboardOrderDateBinding((ConstraintLayout) rootView, tvOrderDaily,
          tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
