/*
 * Binds item_layout_liquid_distributor, a ConstraintLayout row with three Guidelines, a logo
 * ImageView and five TextViews for the name, a date and the diesel, gasoline and LPG prices.
 * inflate builds the tree and hands its root to bind, which resolves the nine children in a fixed
 * order and only then calls the constructor. If any ID has no matching view, bind stops at that
 * one, sends its resource name to ErrorReporter.reportError and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutLiquidDistributorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Guidelines are bound as required fields, so removing one from the layout makes bind fail
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDieselPrice;

  @NonNull
  public final TextView tvGasolinePrice;

  @NonNull
  public final TextView tvLpgPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views as they are; no lookup or type check happens here.
   */
  public ItemLayoutLiquidDistributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imgLogo, @NonNull TextView tvDate, @NonNull TextView tvDieselPrice,
      @NonNull TextView tvGasolinePrice, @NonNull TextView tvLpgPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgLogo = imgLogo;
    this.tvDate = tvDate;
    this.tvDieselPrice = tvDieselPrice;
    this.tvGasolinePrice = tvGasolinePrice;
    this.tvLpgPrice = tvLpgPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLiquidDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then used for addView.
   */
  @NonNull
  public static ItemLayoutLiquidDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_liquid_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLiquidDistributorBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that the error message below can name it.
    int id;
    missingId: {
      // The order is guideline, guideline2, guideline3, imgLogo, then the five text views; if
      // tvDate and tvLpgPrice both lack views, id ends as R.id.tvDate and only that one is
      // reported.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDieselPrice;
      TextView tvDieselPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPrice == null) {
        break missingId;
      }

      id = R.id.tvGasolinePrice;
      TextView tvGasolinePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGasolinePrice == null) {
        break missingId;
      }

      id = R.id.tvLpgPrice;
      TextView tvLpgPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLpgPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all nine lookups are non-null; rootView must be a ConstraintLayout for
      // this cast.
      return new ItemLayoutLiquidDistributorBinding((ConstraintLayout) rootView, guideline,
          guideline2, guideline3, imgLogo, tvDate, tvDieselPrice, tvGasolinePrice, tvLpgPrice,
          tvName);
    }
    // Every break lands here; the message is the fixed prefix plus the full resource name of the
    // missing ID.
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
