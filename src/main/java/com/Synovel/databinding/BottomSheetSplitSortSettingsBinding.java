/*
 * Wraps the bottom_sheet_split_sort_settings layout in typed references to its LinearLayout root,
 * an approve MaterialButton and six TextViews. The inflate overloads build the tree and pass it to
 * bind, which checks seven IDs in a fixed order. The first ID not found ends the search and is
 * reported by resource name through c0_2.a, and bind then returns null.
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

public final class BottomSheetSplitSortSettingsBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton approveButton;

  public final TextView bonusIssueText;

  public final TextView dividendIssueText;

  public final TextView otherIssueText;

  public final TextView rightsIssueText;

  public final TextView splitDateText;

  public final TextView titleText;

  public BottomSheetSplitSortSettingsBinding(LinearLayout root, MaterialButton approveButton,
      TextView bonusIssueText, TextView dividendIssueText, TextView otherIssueText,
      TextView rightsIssueText, TextView splitDateText, TextView titleText) {
    this.root = root;
    this.approveButton = approveButton;
    this.bonusIssueText = bonusIssueText;
    this.dividendIssueText = dividendIssueText;
    this.otherIssueText = otherIssueText;
    this.rightsIssueText = rightsIssueText;
    this.splitDateText = splitDateText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given container layout parameters.
   */
  public static BottomSheetSplitSortSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSplitSortSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. addView does that when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_split_sort_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSplitSortSettingsBinding bind(View rootView) {
    int id;
    // For example, with tvRightsIssue missing, btnApprove and the three issue views before it
    // pass. id holds R.id.tvRightsIssue at the break, and tvSplitDate and tvTitle are never
    // checked.
    missingId: {
      id = R.id.btnApprove;
      MaterialButton approveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.tvBonusIssue;
      TextView bonusIssueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusIssueText == null) {
        break missingId;
      }

      id = R.id.tvDividendIssue;
      TextView dividendIssueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividendIssueText == null) {
        break missingId;
      }

      id = R.id.tvOtherIssue;
      TextView otherIssueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherIssueText == null) {
        break missingId;
      }

      id = R.id.tvRightsIssue;
      TextView rightsIssueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightsIssueText == null) {
        break missingId;
      }

      id = R.id.tvSplitDate;
      TextView splitDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splitDateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new BottomSheetSplitSortSettingsBinding((LinearLayout) rootView, approveButton,
          bonusIssueText, dividendIssueText, otherIssueText, rightsIssueText, splitDateText,
          titleText);
    }
    // getResourceName turns the int ID into text such as package:id/tvRightsIssue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads get null and must check it before touching a
    // field.
    return null;
  }
}
