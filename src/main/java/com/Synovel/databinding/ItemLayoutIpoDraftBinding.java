/*
 * Wraps the item_layout_ipo_draft layout so callers reach its icon and two text views through
 * typed final fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * looks up each required child by ID in a fixed order. It builds the binding only when all three
 * are found, and otherwise reports the first missing ID's resource name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutIpoDraftBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final TextView tvApplicationProcess;

  @NonNull
  public final TextView tvName;

  public ItemLayoutIpoDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgIcon, @NonNull TextView tvApplicationProcess,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvApplicationProcess = tvApplicationProcess;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIpoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIpoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and it
    // returns the inflated root itself, which bind needs; an attached inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_layout_ipo_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIpoDraftBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the failed lookup, e.g. no
    // tvName leaves id = R.id.tvName for the message below.
    missingId: {
      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvApplicationProcess;
      TextView tvApplicationProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationProcess == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLayoutIpoDraftBinding((ConstraintLayout) rootView, imgIcon,
          tvApplicationProcess, tvName);
    }
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
