/*
 * Wraps the bottom_sheet_report_comment layout, whose root is a NestedScrollView, in typed
 * references to its child views. These are a submit MaterialButton, a MaterialCardView, a
 * TextInputEditText, a RadioGroup, a TextInputLayout and a title TextView. The inflate overloads
 * build the tree and call bind, which resolves six IDs in order and returns a binding only if
 * every one is found. getRoot returns NestedScrollView to match the cast in bind.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetReportCommentBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView, so the cast in bind fails with ClassCastException if the
   * layout's top-level view is of another type.
   */
  public final NestedScrollView root;

  public final MaterialButton submitButton;

  public final MaterialCardView cardView;

  public final TextInputEditText reportInfoEdit;

  public final RadioGroup reportOptionsGroup;

  public final TextInputLayout reportInfoLayout;

  public final TextView titleText;

  public BottomSheetReportCommentBinding(NestedScrollView root, MaterialButton submitButton,
      MaterialCardView cardView, TextInputEditText reportInfoEdit, RadioGroup reportOptionsGroup,
      TextInputLayout reportInfoLayout, TextView titleText) {
    this.root = root;
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.reportInfoEdit = reportInfoEdit;
    this.reportOptionsGroup = reportOptionsGroup;
    this.reportInfoLayout = reportInfoLayout;
    this.titleText = titleText;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  public static BottomSheetReportCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetReportCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_report_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetReportCommentBinding bind(View rootView) {
    int id;
    // id always holds the ID being tried. If rgReportOptions is missing, the first three lookups
    // succeed, the break leaves id as R.id.rgReportOptions, and tilReportInfo and tvTitle are
    // skipped.
    missingId: {
      id = R.id.btnSubmitReport;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cvBottomSheet;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etReportInfo;
      TextInputEditText reportInfoEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (reportInfoEdit == null) {
        break missingId;
      }

      id = R.id.rgReportOptions;
      RadioGroup reportOptionsGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (reportOptionsGroup == null) {
        break missingId;
      }

      id = R.id.tilReportInfo;
      TextInputLayout reportInfoLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BottomSheetReportCommentBinding((NestedScrollView) rootView, submitButton, cardView,
          reportInfoEdit, reportOptionsGroup, reportInfoLayout, titleText);
    }
    // getResourceName yields a name such as package:id/rgReportOptions for the message handed to
    // c0_2.a.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads receive null here and must check it before
    // reading any field.
    return null;
  }
}
