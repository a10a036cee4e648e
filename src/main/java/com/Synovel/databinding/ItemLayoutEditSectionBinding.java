/*
 * Binds the item_layout_edit_section layout, a LinearLayout root with delete and order icons and a
 * title text. inflate builds the tree and calls bind, which finds the three children by id in
 * declaration order and constructs the binding only when all exist. Otherwise it reports the
 * resource name of the first missing id via ErrorReporter.report and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutEditSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final TextView tvTitle;

  public ItemLayoutEditSectionBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView imgDelete, @NonNull final ImageView imgOrder,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgOrder = imgOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEditSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEditSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_layout_edit_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEditSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can name whichever view was
    // missing first. For example, a missing tvTitle after both icons are found leaves id equal to
    // R.id.tvTitle.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgOrder;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout, and
      // any other root throws ClassCastException.
      return new ItemLayoutEditSectionBinding((LinearLayout) rootView, imgDelete, imgOrder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
