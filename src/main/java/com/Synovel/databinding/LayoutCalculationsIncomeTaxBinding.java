/*
 * Provides typed fields for the layout_calculations_income_tax layout: a RelativeLayout root, a
 * button, three AutoCompleteTextView inputs and two AppCompatTextView labels. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the six children by id in the
 * order they are declared and constructs the binding only when every one is found. If a child is
 * missing, bind reports that id through ErrorReporter.report and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCalculationsIncomeTaxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton buttonCalculate;

  /**
   * The three editText fields are AutoCompleteTextView, not plain EditText, so the casts in bind
   * require the layout to declare exactly that type or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView editTextIncomeBase;

  @NonNull
  public final AutoCompleteTextView editTextIncomeTaxYear;

  @NonNull
  public final AutoCompleteTextView editTextIncomeType;

  @NonNull
  public final AppCompatTextView textViewTaxAmountResult;

  @NonNull
  public final AppCompatTextView textViewTitleTax;

  /**
   * Parameter order matches the order bind passes its lookups; swapping two AutoCompleteTextView
   * arguments would still compile but would wire the wrong views.
   */
  public LayoutCalculationsIncomeTaxBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton buttonCalculate,
      @NonNull AutoCompleteTextView editTextIncomeBase,
      @NonNull AutoCompleteTextView editTextIncomeTaxYear,
      @NonNull AutoCompleteTextView editTextIncomeType,
      @NonNull AppCompatTextView textViewTaxAmountResult,
      @NonNull AppCompatTextView textViewTitleTax) {
    this.root = root;
    this.buttonCalculate = buttonCalculate;
    this.editTextIncomeBase = editTextIncomeBase;
    this.editTextIncomeTaxYear = editTextIncomeTaxYear;
    this.editTextIncomeType = editTextIncomeType;
    this.textViewTaxAmountResult = textViewTaxAmountResult;
    this.textViewTitleTax = textViewTitleTax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalculationsIncomeTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculationsIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calculations_income_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculationsIncomeTaxBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonCalculate;
      // A lookup returns null for an absent id, which ends the block; a present view of the wrong
      // type throws on this cast instead.
      AppCompatButton buttonCalculate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.editTextIncomeBase;
      AutoCompleteTextView editTextIncomeBase = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextIncomeBase == null) {
        break missingId;
      }

      id = R.id.editTextIncomeTaxYear;
      AutoCompleteTextView editTextIncomeTaxYear = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextIncomeTaxYear == null) {
        break missingId;
      }

      id = R.id.editTextIncomeType;
      AutoCompleteTextView editTextIncomeType = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextIncomeType == null) {
        break missingId;
      }

      id = R.id.textViewTaxAmountResult;
      AppCompatTextView textViewTaxAmountResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxAmountResult == null) {
        break missingId;
      }

      id = R.id.textViewTitleTax;
      AppCompatTextView textViewTitleTax = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTax == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws only after all
      // six children were found.
      return new LayoutCalculationsIncomeTaxBinding((RelativeLayout) rootView, buttonCalculate,
          editTextIncomeBase, editTextIncomeTaxYear, editTextIncomeType, textViewTaxAmountResult,
          textViewTitleTax);
    }
    // Example: with buttonCalculate found and editTextIncomeBase absent, id is
    // R.id.editTextIncomeBase, and the four later ids are never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The report is the only signal besides the null result; nothing is thrown.
    return null;
  }
}
