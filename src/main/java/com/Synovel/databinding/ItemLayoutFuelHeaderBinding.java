/*
 * Binds the fuel header layout to three TextView fields under a ConstraintLayout root. inflate
 * builds the tree from R.layout.item_layout_fuel_header and passes its root to bind. bind resolves
 * tvCity, tvFuelDistributorTitle and tvTown in that order and throws, naming the first one it
 * cannot find.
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

public final class ItemLayoutFuelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFuelDistributorTitle;

  @NonNull
  public final TextView tvTown;

  private ItemLayoutFuelHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvFuelDistributorTitle, @NonNull TextView tvTown) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvFuelDistributorTitle = tvFuelDistributorTitle;
    this.tvTown = tvTown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFuelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFuelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent;
    // when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_layout_fuel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFuelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFuelDistributorTitle;
      TextView tvFuelDistributorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelDistributorTitle == null) {
        break missingId;
      }

      id = R.id.tvTown;
      TextView tvTown = ViewBindings.findChildViewById(rootView, id);
      if (tvTown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemLayoutFuelHeaderBinding((ConstraintLayout) rootView, tvCity,
          tvFuelDistributorTitle, tvTown);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
