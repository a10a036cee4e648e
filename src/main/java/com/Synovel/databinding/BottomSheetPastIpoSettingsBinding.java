/*
 * Wraps the bottom_sheet_past_ipo_settings layout in typed references to its LinearLayout root, an
 * approve MaterialButton and seven TextViews. Either inflate overload inflates the layout and
 * delegates to bind. bind checks eight IDs in a fixed order and builds the binding only if all are
 * found. The fields are final, so a binding keeps the views it was constructed with for its whole
 * life.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetPastIpoSettingsBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton approveButton;

  public final TextView ipoPriceText;

  public final TextView ipoSizeText;

  public final TextView latestValueText;

  public final TextView listingDateText;

  public final TextView titleText;

  public final TextView totalParticipantsText;

  public final TextView totalReturnText;

  public BottomSheetPastIpoSettingsBinding(LinearLayout root, MaterialButton approveButton,
      TextView ipoPriceText, TextView ipoSizeText, TextView latestValueText,
      TextView listingDateText, TextView titleText, TextView totalParticipantsText,
      TextView totalReturnText) {
    this.root = root;
    this.approveButton = approveButton;
    this.ipoPriceText = ipoPriceText;
    this.ipoSizeText = ipoSizeText;
    this.latestValueText = latestValueText;
    this.listingDateText = listingDateText;
    this.titleText = titleText;
    this.totalParticipantsText = totalParticipantsText;
    this.totalReturnText = totalReturnText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BottomSheetPastIpoSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPastIpoSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Attaching is left to
    // addView, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.bottom_sheet_past_ipo_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPastIpoSettingsBinding bind(View rootView) {
    int id;
    // Lookups run in the order listed, and id tracks the current one. If tvListingDate is missing,
    // the first four succeed, the fifth breaks out with id equal to R.id.tvListingDate, and the
    // remaining three are skipped.
    missingId: {
      id = R.id.btnApprove;
      MaterialButton approveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.tvIpoPrice;
      TextView ipoPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ipoPriceText == null) {
        break missingId;
      }

      id = R.id.tvIpoSize;
      TextView ipoSizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ipoSizeText == null) {
        break missingId;
      }

      id = R.id.tvLatestValue;
      TextView latestValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latestValueText == null) {
        break missingId;
      }

      id = R.id.tvListingDate;
      TextView listingDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listingDateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTotalParticipants;
      TextView totalParticipantsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalParticipantsText == null) {
        break missingId;
      }

      id = R.id.tvTotalReturn;
      TextView totalReturnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalReturnText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new BottomSheetPastIpoSettingsBinding((LinearLayout) rootView, approveButton,
          ipoPriceText, ipoSizeText, latestValueText, listingDateText, titleText,
          totalParticipantsText, totalReturnText);
    }
    // getResourceName converts the int ID into a readable name such as package:id/tvListingDate
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads get null here and must check it before using
    // any field.
    return null;
  }
}
