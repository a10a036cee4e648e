/*
 * Binds the layout_calculations_credit_header layout to typed fields: a ConstraintLayout root, a
 * guideline and four title text views. inflate creates the view tree and hands it to bind. bind
 * checks the children by id in a fixed order and builds the binding only when all five are
 * present; otherwise it reports the first absent id and returns null. After binding, callers use
 * the fields directly, since the class keeps nothing else.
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

public final class LayoutCalculationsCreditHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by id below the root like the text views, so a layout without R.id.guideline cannot be
   * bound even though the code never uses the guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewTitleBankName;

  @NonNull
  public final TextView textViewTitleInterestRate;

  @NonNull
  public final TextView textViewTitleMaxTerm;

  @NonNull
  public final TextView textViewTitleMinTerm;

  /**
   * Assigns the views unchecked, so callers that skip bind must supply non-null views of the right
   * types themselves.
   */
  public LayoutCalculationsCreditHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline, @NonNull TextView textViewTitleBankName,
      @NonNull TextView textViewTitleInterestRate, @NonNull TextView textViewTitleMaxTerm,
      @NonNull TextView textViewTitleMinTerm) {
    this.root = root;
    this.guideline = guideline;
    this.textViewTitleBankName = textViewTitleBankName;
    this.textViewTitleInterestRate = textViewTitleInterestRate;
    this.textViewTitleMaxTerm = textViewTitleMaxTerm;
    this.textViewTitleMinTerm = textViewTitleMinTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalculationsCreditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculationsCreditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. When attachToParent is true, addView is called
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_calculations_credit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculationsCreditHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.guideline;
      // The cast comes before the null test, so a view with this id of another type throws
      // ClassCastException and is never reported.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textViewTitleBankName;
      TextView textViewTitleBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBankName == null) {
        break missingId;
      }

      id = R.id.textViewTitleInterestRate;
      TextView textViewTitleInterestRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInterestRate == null) {
        break missingId;
      }

      id = R.id.textViewTitleMaxTerm;
      TextView textViewTitleMaxTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMaxTerm == null) {
        break missingId;
      }

      id = R.id.textViewTitleMinTerm;
      TextView textViewTitleMinTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMinTerm == null) {
        break missingId;
      }

      // Unlike the bank values binding, there is no separate field for the cast root; root is the
      // only reference to rootView.
      return new LayoutCalculationsCreditHeaderBinding((ConstraintLayout) rootView, guideline,
          textViewTitleBankName, textViewTitleInterestRate, textViewTitleMaxTerm,
          textViewTitleMinTerm);
    }
    // Only the first failure is named. With textViewTitleMaxTerm and textViewTitleMinTerm both
    // absent, id is still R.id.textViewTitleMaxTerm when the loop of checks stops.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers receive null after the report and must handle it themselves, because no exception is
    // thrown.
    return null;
  }
}
