/*
 * Gives typed access to the views of the layout_calculations_credit_bank_values layout: a
 * ConstraintLayout root, a guideline and five text views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both routes
 * end in bind, which looks up each child by id in a fixed order and calls the constructor only
 * when every lookup succeeds. The binding holds no state beyond its final fields, so callers read
 * or write the views through those fields after binding.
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

public final class LayoutCalculationsCreditBankValuesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the same object as root, because bind casts rootView to ConstraintLayout and passes it
   * for both fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textViewBankName;

  @NonNull
  public final TextView textViewCreditName;

  @NonNull
  public final TextView textViewInterestRate;

  @NonNull
  public final TextView textViewMaxTerm;

  @NonNull
  public final TextView textViewMinTerm;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that makes sure
   * none of them is null.
   */
  public LayoutCalculationsCreditBankValuesBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textViewBankName, @NonNull TextView textViewCreditName,
      @NonNull TextView textViewInterestRate, @NonNull TextView textViewMaxTerm,
      @NonNull TextView textViewMinTerm) {
    this.root = root;
    this.guideline = guideline;
    this.constraintLayout = constraintLayout;
    this.textViewBankName = textViewBankName;
    this.textViewCreditName = textViewCreditName;
    this.textViewInterestRate = textViewInterestRate;
    this.textViewMaxTerm = textViewMaxTerm;
    this.textViewMinTerm = textViewMinTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalculationsCreditBankValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so LayoutInflater still builds layout params from a non-null
   * parent, and then adds the view itself when attachToParent is true; a true flag therefore needs
   * a non-null parent.
   */
  @NonNull
  public static LayoutCalculationsCreditBankValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calculations_credit_bank_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculationsCreditBankValuesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.guideline;
      // The cast runs before the null check, so a child with this id but a different view type
      // throws ClassCastException instead of being reported.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This is not a lookup: rootView itself is cast, so a root that is not a ConstraintLayout
      // throws here, after the guideline check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.textViewBankName;
      TextView textViewBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBankName == null) {
        break missingId;
      }

      id = R.id.textViewCreditName;
      TextView textViewCreditName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditName == null) {
        break missingId;
      }

      id = R.id.textViewInterestRate;
      TextView textViewInterestRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestRate == null) {
        break missingId;
      }

      id = R.id.textViewMaxTerm;
      TextView textViewMaxTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxTerm == null) {
        break missingId;
      }

      id = R.id.textViewMinTerm;
      TextView textViewMinTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMinTerm == null) {
        break missingId;
      }

      return new LayoutCalculationsCreditBankValuesBinding((ConstraintLayout) rootView, guideline,
          constraintLayout, textViewBankName, textViewCreditName, textViewInterestRate,
          textViewMaxTerm, textViewMinTerm);
    }
    // id still holds the first lookup that failed. For example, with the guideline and bank name
    // found but textViewCreditName absent, getResourceName turns that id into a name of the form
    // package:id/textViewCreditName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only after reporting. The caller gets null instead of a binding, and views later in
    // the order are never looked up.
    return null;
  }
}
