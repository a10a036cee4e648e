/*
 * Binds the activity_calculation layout to typed fields, one for each required child view, with
 * the banner ad area held as a nested LayoutBannerAdTemplateBinding. inflate creates the layout
 * and hands it to bind; bind resolves each child by id in a fixed order. On the first absent child
 * it reports that id's resource name through ErrorReporter and returns null; otherwise it builds
 * the binding with every child field non-null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCalculationBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * A binding object rather than a view; the container's views are reached through this object's
   * own fields.
   */
  public final LayoutBannerAdTemplateBinding adContainer;

  public final ImageView imgBack;

  public final LinearLayout linearLayoutList;

  public final LinearLayout llToolbar;

  public final RecyclerView rvCalculations;

  /**
   * The five TextView fields share one type, so swapping them in a constructor call would compile;
   * they must be passed in the declared order.
   */
  public final TextView textViewCalculationMethodTitle;

  public final TextView textViewTitleCreditCalculation;

  public final TextView textViewTitleDepositRateCalculation;

  public final TextView textViewTitleIncomeTaxCalculation;

  public final TextView textViewTitleMTVCalculation;

  /**
   * Assigns arguments unchanged with no checks; bind is what ensures none is null.
   */
  public ActivityCalculationBinding(ConstraintLayout rootView,
      LayoutBannerAdTemplateBinding adContainer, ImageView imgBack,
      LinearLayout linearLayoutList, LinearLayout llToolbar, RecyclerView rvCalculations,
      TextView textViewCalculationMethodTitle, TextView textViewTitleCreditCalculation,
      TextView textViewTitleDepositRateCalculation, TextView textViewTitleIncomeTaxCalculation,
      TextView textViewTitleMTVCalculation) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.imgBack = imgBack;
    this.linearLayoutList = linearLayoutList;
    this.llToolbar = llToolbar;
    this.rvCalculations = rvCalculations;
    this.textViewCalculationMethodTitle = textViewCalculationMethodTitle;
    this.textViewTitleCreditCalculation = textViewTitleCreditCalculation;
    this.textViewTitleDepositRateCalculation = textViewTitleDepositRateCalculation;
    this.textViewTitleIncomeTaxCalculation = textViewTitleIncomeTaxCalculation;
    this.textViewTitleMTVCalculation = textViewTitleMTVCalculation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCalculationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCalculationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that LayoutInflater returns the inflated view rather than the parent,
    // then attaches manually if asked; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException once all lookups succeed.
   */
  public static ActivityCalculationBinding bind(View rootView) {
    // A missing view leaves the block with its id.
    int id;
    // The first lookup that returns null leaves the block with id still set to that view's id, so
    // only the first missing view is reported; for example, a missing llToolbar is reported even
    // if later views are also absent.
    missingId: {
      id = R.id.adContainer;
      // Kept as a plain View without a cast, because the field stores the binding built from it
      // just below.
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Happens only after the null check, so the nested bind never receives null from this path.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutList;
      LinearLayout linearLayoutList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutList == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rvCalculations;
      // A cast failure here throws ClassCastException instead of taking the missing-view path.
      RecyclerView rvCalculations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCalculations == null) {
        break missingId;
      }

      id = R.id.textViewCalculationMethodTitle;
      TextView textViewCalculationMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculationMethodTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleCreditCalculation;
      TextView textViewTitleCreditCalculation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCreditCalculation == null) {
        break missingId;
      }

      id = R.id.textViewTitleDepositRateCalculation;
      TextView textViewTitleDepositRateCalculation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDepositRateCalculation == null) {
        break missingId;
      }

      id = R.id.textViewTitleIncomeTaxCalculation;
      TextView textViewTitleIncomeTaxCalculation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleIncomeTaxCalculation == null) {
        break missingId;
      }

      id = R.id.textViewTitleMTVCalculation;
      TextView textViewTitleMTVCalculation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMTVCalculation == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded.
      return new ActivityCalculationBinding((ConstraintLayout) rootView, binding_adContainer,
          imgBack, linearLayoutList, llToolbar, rvCalculations, textViewCalculationMethodTitle,
          textViewTitleCreditCalculation, textViewTitleDepositRateCalculation,
          textViewTitleIncomeTaxCalculation, textViewTitleMTVCalculation);
    }
    // getResourceName converts the integer id to its package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers must handle a null result from bind and from both inflate overloads.
    return null;
  }
}
