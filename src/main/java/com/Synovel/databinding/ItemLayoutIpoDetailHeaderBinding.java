/*
 * Binds the item_layout_ipo_detail_header layout: a ConstraintLayout root with a card, a grid, an
 * icon and two text views. inflate creates the tree and delegates to bind, which looks up five ids
 * one by one inside a labelled block. All found views go to the constructor. The first absent one
 * ends the block, and its resource name is reported through ErrorReporter.report before null is
 * returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutIpoDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final GridLayout glText;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Plain field assignment. The binding keeps references to the same view objects bind found, so
   * changes made through a field show in the inflated tree.
   */
  public ItemLayoutIpoDetailHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialCardView cvHeader, @NonNull final GridLayout glText,
      @NonNull final ShapeableImageView imgIcon, @NonNull final TextView tvName,
      @NonNull final TextView tvStatus) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.glText = glText;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIpoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIpoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_ipo_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIpoDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before every lookup, a failure on the fourth lookup, tvName,
    // reports R.id.tvName even though the first three succeeded.
    missingId: {
      id = R.id.cvHeader;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.glText;
      GridLayout glText = ViewBindings.findChildViewById(rootView, id);
      if (glText == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemLayoutIpoDetailHeaderBinding((ConstraintLayout) rootView, cvHeader, glText,
          imgIcon, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
