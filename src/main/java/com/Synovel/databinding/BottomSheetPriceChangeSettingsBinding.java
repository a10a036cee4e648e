/*
 * Wraps the bottom_sheet_price_change_settings layout in typed references to its LinearLayout root
 * and four TextViews whose field names match their layout IDs. The inflate overloads build the
 * tree and call bind. bind finds tvDaily, tvMonthly, tvWeekly and tvYearly in that order and
 * returns null after reporting the first one that is absent.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetPriceChangeSettingsBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView tvDaily;

  public final TextView tvMonthly;

  public final TextView tvWeekly;

  public final TextView tvYearly;

  public BottomSheetPriceChangeSettingsBinding(LinearLayout root, TextView tvDaily,
      TextView tvMonthly, TextView tvWeekly, TextView tvYearly) {
    this.root = root;
    this.tvDaily = tvDaily;
    this.tvMonthly = tvMonthly;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must add the root to a container
   * itself.
   */
  public static BottomSheetPriceChangeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPriceChangeSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_price_change_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPriceChangeSettingsBinding bind(View rootView) {
    int id;
    // If tvWeekly is missing, tvDaily and tvMonthly pass, id holds R.id.tvWeekly at the break, and
    // tvYearly is never looked up.
    missingId: {
      id = R.id.tvDaily;
      TextView tvDaily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new BottomSheetPriceChangeSettingsBinding((LinearLayout) rootView, tvDaily,
          tvMonthly, tvWeekly, tvYearly);
    }
    // Produces a name such as package:id/tvWeekly for the message passed to c0_2.a.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
