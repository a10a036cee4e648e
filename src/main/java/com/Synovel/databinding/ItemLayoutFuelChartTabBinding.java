/*
 * Ties the three fuel-name text views of the item_layout_fuel_chart_tab layout to typed fields, so
 * callers reach them without their own id lookups. The inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each child by id in a fixed order, then either
 * wraps them with the LinearLayout root or throws an exception that names the first absent id. All
 * fields are final once the binding exists.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemLayoutFuelChartTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiesel;

  @NonNull
  public final TextView tvGasoline;

  @NonNull
  public final TextView tvLpg;

  private ItemLayoutFuelChartTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiesel, @NonNull TextView tvGasoline, @NonNull TextView tvLpg) {
    this.rootView = rootView;
    this.tvDiesel = tvDiesel;
    this.tvGasoline = tvGasoline;
    this.tvLpg = tvLpg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFuelChartTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is built detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFuelChartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step. A true
    // attachToParent therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_layout_fuel_chart_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFuelChartTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.tvDiesel;
      TextView tvDiesel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiesel == null) {
        break missingId;
      }

      id = R.id.tvGasoline;
      TextView tvGasoline = ViewBindings.findChildViewById(rootView, id);
      if (tvGasoline == null) {
        break missingId;
      }

      id = R.id.tvLpg;
      TextView tvLpg = ViewBindings.findChildViewById(rootView, id);
      if (tvLpg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the given root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemLayoutFuelChartTabBinding((LinearLayout) rootView, tvDiesel, tvGasoline,
          tvLpg);
    }
    // If, for example, tvGasoline is absent, id is still R.id.tvGasoline here, so the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
