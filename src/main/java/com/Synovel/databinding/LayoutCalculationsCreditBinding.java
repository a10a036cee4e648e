/*
 * Binds the layout_calculations_credit layout, a RelativeLayout root holding a MaterialButton, an
 * AppCompatEditText and an AutoCompleteTextView, to typed final fields. Both inflate overloads
 * pass through bind, which resolves the three children by id in declaration order and builds the
 * binding only when all three are found. Otherwise it reports the first missing id and returns
 * null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCalculationsCreditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialButton buttonCalculate;

  @NonNull
  public final AppCompatEditText editTextCreditAmount;

  @NonNull
  public final AutoCompleteTextView editTextCreditTerm;

  public LayoutCalculationsCreditBinding(@NonNull RelativeLayout root,
      @NonNull MaterialButton buttonCalculate, @NonNull AppCompatEditText editTextCreditAmount,
      @NonNull AutoCompleteTextView editTextCreditTerm) {
    this.root = root;
    this.buttonCalculate = buttonCalculate;
    this.editTextCreditAmount = editTextCreditAmount;
    this.editTextCreditTerm = editTextCreditTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalculationsCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches the view manually afterwards, so layout params still
   * come from the parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutCalculationsCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calculations_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculationsCreditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonCalculate;
      // Each cast happens before its null check, so a child of another type throws
      // ClassCastException and is not reported.
      MaterialButton buttonCalculate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.editTextCreditAmount;
      AppCompatEditText editTextCreditAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAmount == null) {
        break missingId;
      }

      id = R.id.editTextCreditTerm;
      AutoCompleteTextView editTextCreditTerm = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditTerm == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a root that is not a
      // RelativeLayout fails at this point.
      return new LayoutCalculationsCreditBinding((RelativeLayout) rootView, buttonCalculate,
          editTextCreditAmount, editTextCreditTerm);
    }
    // Example: if buttonCalculate and editTextCreditAmount resolve but editTextCreditTerm does
    // not, id is R.id.editTextCreditTerm and the reported text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
