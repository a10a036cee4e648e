/*
 * Wraps the bottom_sheet_settings_option layout in typed references to its LinearLayout root, five
 * MaterialButtons, a MaterialCardView, a MaterialButtonToggleGroup and a title TextView. The
 * inflate overloads create the tree and call bind. bind resolves eight IDs and constructs the
 * binding only when all are found. Otherwise it reports the first missing ID through c0_2.a and
 * returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSettingsOptionBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton approveButton;

  public final MaterialButton btnFirstOption;

  public final MaterialButton btnFourthOption;

  public final MaterialButton btnSecondOption;

  public final MaterialButton btnThirdOption;

  public final MaterialCardView cardView;

  public final MaterialButtonToggleGroup optionsToggleGroup;

  public final TextView titleText;

  /**
   * The option buttons come in the order first, fourth, second, third, matching the lookup order
   * in bind rather than numeric order. A direct caller must pass them that way.
   */
  public BottomSheetSettingsOptionBinding(LinearLayout root, MaterialButton approveButton,
      MaterialButton btnFirstOption, MaterialButton btnFourthOption,
      MaterialButton btnSecondOption, MaterialButton btnThirdOption,
      MaterialCardView cardView, MaterialButtonToggleGroup optionsToggleGroup, TextView titleText) {
    this.root = root;
    this.approveButton = approveButton;
    this.btnFirstOption = btnFirstOption;
    this.btnFourthOption = btnFourthOption;
    this.btnSecondOption = btnSecondOption;
    this.btnThirdOption = btnThirdOption;
    this.cardView = cardView;
    this.optionsToggleGroup = optionsToggleGroup;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * A null parent means no container layout parameters and no attaching.
   */
  public static BottomSheetSettingsOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSettingsOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout parameters. addView attaches
    // when asked, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSettingsOptionBinding bind(View rootView) {
    int id;
    // IDs are tried in the order shown, where btnFourthOption comes before btnSecondOption. id
    // keeps the ID being tried, so if btnSecondOption is absent, three lookups pass and the
    // message names btnSecondOption.
    missingId: {
      id = R.id.btnApprove;
      MaterialButton approveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.btnFirstOption;
      MaterialButton btnFirstOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFirstOption == null) {
        break missingId;
      }

      id = R.id.btnFourthOption;
      MaterialButton btnFourthOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFourthOption == null) {
        break missingId;
      }

      id = R.id.btnSecondOption;
      MaterialButton btnSecondOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondOption == null) {
        break missingId;
      }

      id = R.id.btnThirdOption;
      MaterialButton btnThirdOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnThirdOption == null) {
        break missingId;
      }

      id = R.id.cvBottomSheet;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tgOptions;
      // The found view must be a MaterialButtonToggleGroup or a subclass, or this cast throws
      // ClassCastException.
      MaterialButtonToggleGroup optionsToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionsToggleGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetSettingsOptionBinding((LinearLayout) rootView, approveButton,
          btnFirstOption, btnFourthOption, btnSecondOption, btnThirdOption, cardView,
          optionsToggleGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // Null reaches callers of bind and of both inflate overloads, which must check it before using
    // any field.
    return null;
  }
}
