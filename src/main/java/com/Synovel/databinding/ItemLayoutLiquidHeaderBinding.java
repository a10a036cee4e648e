/*
 * Binds item_layout_liquid_header, a ConstraintLayout with three Guidelines and four TextViews for
 * the name and the diesel, gasoline and LPG titles. inflate creates the tree and passes its root
 * to bind. bind checks the seven children in sequence and calls the constructor only when every
 * one is present. The first absent ID is reported by resource name through
 * ErrorReporter.reportError, and null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutLiquidHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required like the text views: a layout without any one of the three Guidelines makes bind take
   * the error path.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvDieselTitle;

  @NonNull
  public final TextView tvGasolineTitle;

  @NonNull
  public final TextView tvLpgTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views that have already been found; bind is the path that checks each one exists.
   */
  public ItemLayoutLiquidHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView tvDieselTitle, @NonNull TextView tvGasolineTitle,
      @NonNull TextView tvLpgTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvDieselTitle = tvDieselTitle;
    this.tvGasolineTitle = tvGasolineTitle;
    this.tvLpgTitle = tvLpgTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLiquidHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child by addView, after being
   * inflated without attaching.
   */
  @NonNull
  public static ItemLayoutLiquidHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_liquid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLiquidHeaderBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so a break leaves the failing one here.
    int id;
    // Seven checks run in sequence; a layout lacking only tvLpgTitle passes the first five, breaks
    // at the sixth and never looks up tvName.
    missingId: {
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

      id = R.id.tvDieselTitle;
      TextView tvDieselTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDieselTitle == null) {
        break missingId;
      }

      id = R.id.tvGasolineTitle;
      TextView tvGasolineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGasolineTitle == null) {
        break missingId;
      }

      id = R.id.tvLpgTitle;
      TextView tvLpgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLpgTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fixes the expected root type; passing another view type to bind throws
      // ClassCastException here.
      return new ItemLayoutLiquidHeaderBinding((ConstraintLayout) rootView, guideline, guideline2,
          guideline3, tvDieselTitle, tvGasolineTitle, tvLpgTitle, tvName);
    }
    // The prefix is joined with the result of getResourceName, e.g. the full name of
    // R.id.tvLpgTitle in the case traced above.
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
