/*
 * Maps the layout_calculations_mtv layout onto typed fields: a RelativeLayout root, one button,
 * six AutoCompleteTextView inputs, a LinearLayout and two AppCompatTextView labels. Creation goes
 * through inflate or bind, and inflate always ends in bind. bind makes ten id lookups in a fixed
 * sequence and stops at the first one that yields null. Only when all ten succeed does it cast the
 * root and call the constructor. Otherwise it reports the failing id's resource name and returns
 * null. The instance is immutable after construction, so each binding reflects one view tree.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCalculationsMtvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton buttonCalculate;

  /**
   * All six input fields are typed AutoCompleteTextView, whatever their names suggest, so the
   * layout must declare them with that class or a subclass for the casts in bind to pass.
   */
  @NonNull
  public final AutoCompleteTextView editTextEngineCapacity;

  @NonNull
  public final AutoCompleteTextView editTextIsVehicleHybrid;

  @NonNull
  public final AutoCompleteTextView editTextRegistryDate;

  @NonNull
  public final AutoCompleteTextView editTextVehicleAge;

  @NonNull
  public final AutoCompleteTextView editTextVehicleType;

  @NonNull
  public final AutoCompleteTextView editTextVehicleValue;

  /**
   * This field is looked up by id like the others, and bind does not check whether the input
   * fields sit inside this container.
   */
  @NonNull
  public final LinearLayout linearLayoutMTVCalculationInputs;

  @NonNull
  public final AppCompatTextView textViewAmount;

  @NonNull
  public final AppCompatTextView textViewTitleAmount;

  /**
   * Eleven views are stored in the same order bind supplies them. The arguments are unchecked, so
   * direct callers take over the guarantees that bind otherwise provides.
   */
  public LayoutCalculationsMtvBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton buttonCalculate,
      @NonNull AutoCompleteTextView editTextEngineCapacity,
      @NonNull AutoCompleteTextView editTextIsVehicleHybrid,
      @NonNull AutoCompleteTextView editTextRegistryDate,
      @NonNull AutoCompleteTextView editTextVehicleAge,
      @NonNull AutoCompleteTextView editTextVehicleType,
      @NonNull AutoCompleteTextView editTextVehicleValue,
      @NonNull LinearLayout linearLayoutMTVCalculationInputs,
      @NonNull AppCompatTextView textViewAmount, @NonNull AppCompatTextView textViewTitleAmount) {
    this.root = root;
    this.buttonCalculate = buttonCalculate;
    this.editTextEngineCapacity = editTextEngineCapacity;
    this.editTextIsVehicleHybrid = editTextIsVehicleHybrid;
    this.editTextRegistryDate = editTextRegistryDate;
    this.editTextVehicleAge = editTextVehicleAge;
    this.editTextVehicleType = editTextVehicleType;
    this.editTextVehicleValue = editTextVehicleValue;
    this.linearLayoutMTVCalculationInputs = linearLayoutMTVCalculationInputs;
    this.textViewAmount = textViewAmount;
    this.textViewTitleAmount = textViewTitleAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalculationsMtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculationsMtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calculations_mtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculationsMtvBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonCalculate;
      // Each cast precedes its null check, so a matching id on a view of another class throws
      // ClassCastException rather than reaching the report.
      AppCompatButton buttonCalculate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.editTextEngineCapacity;
      AutoCompleteTextView editTextEngineCapacity = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextEngineCapacity == null) {
        break missingId;
      }

      id = R.id.editTextIsVehicleHybrid;
      AutoCompleteTextView editTextIsVehicleHybrid = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextIsVehicleHybrid == null) {
        break missingId;
      }

      id = R.id.editTextRegistryDate;
      AutoCompleteTextView editTextRegistryDate = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextRegistryDate == null) {
        break missingId;
      }

      id = R.id.editTextVehicleAge;
      AutoCompleteTextView editTextVehicleAge = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextVehicleAge == null) {
        break missingId;
      }

      id = R.id.editTextVehicleType;
      AutoCompleteTextView editTextVehicleType = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextVehicleType == null) {
        break missingId;
      }

      id = R.id.editTextVehicleValue;
      AutoCompleteTextView editTextVehicleValue = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextVehicleValue == null) {
        break missingId;
      }

      // The container is required like every other child; a layout lacking it fails to bind even
      // when all the inputs exist.
      id = R.id.linearLayoutMTVCalculationInputs;
      LinearLayout linearLayoutMTVCalculationInputs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMTVCalculationInputs == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      AppCompatTextView textViewAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewTitleAmount;
      AppCompatTextView textViewTitleAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAmount == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all ten lookups pass, so a wrong root type
      // surfaces here and is not reported.
      return new LayoutCalculationsMtvBinding((RelativeLayout) rootView, buttonCalculate,
          editTextEngineCapacity, editTextIsVehicleHybrid, editTextRegistryDate, editTextVehicleAge,
          editTextVehicleType, editTextVehicleValue, linearLayoutMTVCalculationInputs,
          textViewAmount, textViewTitleAmount);
    }
    // Example: if the seventh lookup, editTextVehicleValue, fails, the first six have succeeded,
    // id names R.id.editTextVehicleValue, and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The failure path yields null after reporting, so callers of bind or inflate must check the
    // result before touching any field.
    return null;
  }
}
