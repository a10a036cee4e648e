/*
 * Wraps the item_dynamic_option_radio_button layout, whose root is itself the RadioButton, so no
 * child lookups are needed: inflate builds the view and can attach it, and bind casts it into the
 * single field.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicOptionRadioButtonBinding implements ViewBinding {
  public final RadioButton radioButton;

  public ItemDynamicOptionRadioButtonBinding(RadioButton radioButton) {
    this.radioButton = radioButton;
  }

  @Override
  public RadioButton getRoot() {
    return radioButton;
  }

  public static ItemDynamicOptionRadioButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicOptionRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_dynamic_option_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemDynamicOptionRadioButtonBinding bind(View rootView) {
    // Null is checked up front here, before any cast. The parameter name is passed to c0_2.a, and
    // null is returned if that call returns.
    if (rootView == null) {
      c0_2.a("rootView");
      return null;
    }
    return new ItemDynamicOptionRadioButtonBinding((RadioButton) rootView);
  }
}
