/*
 * Wraps the bottom_sheet_text_content layout in typed references to its LinearLayout root, a
 * MaterialCardView and two TextViews. The inflate overloads create the tree and call bind. bind
 * finds cvBottomSheet, tvContent and tvTitle in that order, and returns null after passing the
 * first missing name to c0_2.a.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetTextContentBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialCardView cardView;

  public final TextView contentText;

  public final TextView titleText;

  public BottomSheetTextContentBinding(LinearLayout root, MaterialCardView cardView,
      TextView contentText, TextView titleText) {
    this.root = root;
    this.cardView = cardView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BottomSheetTextContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetTextContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTextContentBinding bind(View rootView) {
    int id;
    // If tvContent is absent, cvBottomSheet passes, id holds R.id.tvContent at the break, and
    // tvTitle is skipped.
    missingId: {
      id = R.id.cvBottomSheet;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new BottomSheetTextContentBinding((LinearLayout) rootView, cardView, contentText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // Callers must check for this null before using any field.
    return null;
  }
}
