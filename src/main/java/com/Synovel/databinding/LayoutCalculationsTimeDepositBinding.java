/*
 * Exposes the views of the layout_calculations_time_deposit layout as typed final fields: a
 * LinearLayout root, a button, a currency AutoCompleteTextView, three AppCompatEditText inputs, a
 * result LinearLayout and five AppCompatTextView labels. Both inflate overloads produce a view
 * tree and pass it to bind, the single place where children are resolved. bind runs eleven id
 * lookups in declaration order; the first null stops the sequence, its id is reported and null is
 * returned. Only a complete set of lookups reaches the constructor, which takes the cast root plus
 * the eleven children in that same order.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCalculationsTimeDepositBinding implements ViewBinding {
  /**
   * root and linearLayoutCalculationResult share a type but are different views: root is rootView
   * itself, while the other is found by id below it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton buttonCalculate;

  @NonNull
  public final AutoCompleteTextView editTextCurrencyType;

  /**
   * editTextDay, editTextTimeDepositAmount and editTextYearlyInterestRate are AppCompatEditText,
   * while editTextCurrencyType is an AutoCompleteTextView; bind casts each to exactly these types.
   */
  @NonNull
  public final AppCompatEditText editTextDay;

  @NonNull
  public final AppCompatEditText editTextTimeDepositAmount;

  @NonNull
  public final AppCompatEditText editTextYearlyInterestRate;

  @NonNull
  public final LinearLayout linearLayoutCalculationResult;

  @NonNull
  public final AppCompatTextView textViewCapitalAmount;

  @NonNull
  public final AppCompatTextView textViewInfoMessage;

  @NonNull
  public final AppCompatTextView textViewInterestRate;

  @NonNull
  public final AppCompatTextView textViewTitleCapital;

  @NonNull
  public final AppCompatTextView textViewTitleInterestRate;

  /**
   * Twelve views, stored as given. The five text view parameters share a type, so a swapped
   * argument would compile and silently mislabel views; bind's call keeps the declared order.
   */
  public LayoutCalculationsTimeDepositBinding(@NonNull LinearLayout root,
      @NonNull AppCompatButton buttonCalculate,
      @NonNull AutoCompleteTextView editTextCurrencyType,
      @NonNull AppCompatEditText editTextDay,
      @NonNull AppCompatEditText editTextTimeDepositAmount,
      @NonNull AppCompatEditText editTextYearlyInterestRate,
      @NonNull LinearLayout linearLayoutCalculationResult,
      @NonNull AppCompatTextView textViewCapitalAmount,
      @NonNull AppCompatTextView textViewInfoMessage,
      @NonNull AppCompatTextView textViewInterestRate,
      @NonNull AppCompatTextView textViewTitleCapital,
      @NonNull AppCompatTextView textViewTitleInterestRate) {
    this.root = root;
    this.buttonCalculate = buttonCalculate;
    this.editTextCurrencyType = editTextCurrencyType;
    this.editTextDay = editTextDay;
    this.editTextTimeDepositAmount = editTextTimeDepositAmount;
    this.editTextYearlyInterestRate = editTextYearlyInterestRate;
    this.linearLayoutCalculationResult = linearLayoutCalculationResult;
    this.textViewCapitalAmount = textViewCapitalAmount;
    this.textViewInfoMessage = textViewInfoMessage;
    this.textViewInterestRate = textViewInterestRate;
    this.textViewTitleCapital = textViewTitleCapital;
    this.textViewTitleInterestRate = textViewTitleInterestRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalculationsTimeDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculationsTimeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calculations_time_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculationsTimeDepositBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonCalculate;
      // As with every lookup below, the cast runs before the null test, so a view of another class
      // under this id throws ClassCastException and is not reported.
      AppCompatButton buttonCalculate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.editTextCurrencyType;
      AutoCompleteTextView editTextCurrencyType = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrencyType == null) {
        break missingId;
      }

      id = R.id.editTextDay;
      AppCompatEditText editTextDay = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextDay == null) {
        break missingId;
      }

      id = R.id.editTextTimeDepositAmount;
      AppCompatEditText editTextTimeDepositAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeDepositAmount == null) {
        break missingId;
      }

      id = R.id.editTextYearlyInterestRate;
      AppCompatEditText editTextYearlyInterestRate = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextYearlyInterestRate == null) {
        break missingId;
      }

      // This container is required too; its absence stops binding even though it is not an input.
      id = R.id.linearLayoutCalculationResult;
      LinearLayout linearLayoutCalculationResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCalculationResult == null) {
        break missingId;
      }

      id = R.id.textViewCapitalAmount;
      AppCompatTextView textViewCapitalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCapitalAmount == null) {
        break missingId;
      }

      id = R.id.textViewInfoMessage;
      AppCompatTextView textViewInfoMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoMessage == null) {
        break missingId;
      }

      id = R.id.textViewInterestRate;
      AppCompatTextView textViewInterestRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestRate == null) {
        break missingId;
      }

      id = R.id.textViewTitleCapital;
      AppCompatTextView textViewTitleCapital = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCapital == null) {
        break missingId;
      }

      id = R.id.textViewTitleInterestRate;
      AppCompatTextView textViewTitleInterestRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInterestRate == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eleven children resolve; a root of
      // another type throws here instead of being reported.
      return new LayoutCalculationsTimeDepositBinding((LinearLayout) rootView, buttonCalculate,
          editTextCurrencyType, editTextDay, editTextTimeDepositAmount, editTextYearlyInterestRate,
          linearLayoutCalculationResult, textViewCapitalAmount, textViewInfoMessage,
          textViewInterestRate, textViewTitleCapital, textViewTitleInterestRate);
    }
    // Example: if the first five lookups succeed and linearLayoutCalculationResult is absent, id
    // is R.id.linearLayoutCalculationResult, and the five text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returning null is the only failure result apart from the report, so callers must test for it
    // before using any field.
    return null;
  }
}
