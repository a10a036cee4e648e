/*
 * Binds the item_layout_ipo_detail_header_title layout, a LinearLayout root with three text views
 * for title, value and sub-value. inflate builds the view tree and calls bind, which finds the
 * three children in order and returns a new binding only if all are present. Otherwise it reports
 * the first missing id by resource name through ErrorReporter.report and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutIpoDetailHeaderTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Three parameters share the TextView type. Their order, tvSubValue then tvTitle then tvValue,
   * must match the call in bind, or text would be written to the wrong view without any compile
   * error.
   */
  public ItemLayoutIpoDetailHeaderTitleBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvSubValue, @NonNull final TextView tvTitle,
      @NonNull final TextView tvValue) {
    this.rootView = rootView;
    this.tvSubValue = tvSubValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIpoDetailHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIpoDetailHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root even when parent
    // is given.
    View root = inflater.inflate(R.layout.item_layout_ipo_detail_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIpoDetailHeaderTitleBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvSubValue is found but tvTitle is not, the break happens with id equal to
    // R.id.tvTitle and tvValue is never looked up.
    missingId: {
      id = R.id.tvSubValue;
      TextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemLayoutIpoDetailHeaderTitleBinding((LinearLayout) rootView, tvSubValue, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
