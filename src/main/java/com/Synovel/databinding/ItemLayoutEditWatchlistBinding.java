/*
 * Gives typed access to the item_layout_edit_watchlist layout: a LinearLayout root holding three
 * shaped icons, two plain images and two text views. The two inflate overloads share one path,
 * building the tree from the layout resource and calling bind. bind checks seven ids one after
 * another and stops at the first absent view, reporting its resource name through
 * ErrorReporter.report and returning null. When every view is present it passes them, in
 * constructor order, to a new immutable binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutEditWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgBaseIcon;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ShapeableImageView imgQuoteIcon;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  /**
   * Assigns fields only. The parameter order here must match the argument order used in bind,
   * because several parameters share a type and a swap would still compile.
   */
  public ItemLayoutEditWatchlistBinding(@NonNull final LinearLayout rootView,
      @NonNull final ShapeableImageView imgBaseIcon, @NonNull final ImageView imgDelete,
      @NonNull final ShapeableImageView imgIcon, @NonNull final ImageView imgOrder,
      @NonNull final ShapeableImageView imgQuoteIcon, @NonNull final TextView tvAssetFullName,
      @NonNull final TextView tvAssetName) {
    this.rootView = rootView;
    this.imgBaseIcon = imgBaseIcon;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.imgOrder = imgOrder;
    this.imgQuoteIcon = imgQuoteIcon;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEditWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEditWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_edit_watchlist, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the layout's own
    // top view for bind. A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEditWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the error path, with id still holding the
    // id that was being looked up.
    missingId: {
      id = R.id.imgBaseIcon;
      ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgOrder;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView tvAssetFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFullName == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      return new ItemLayoutEditWatchlistBinding((LinearLayout) rootView, imgBaseIcon, imgDelete,
          imgIcon, imgOrder, imgQuoteIcon, tvAssetFullName, tvAssetName);
    }
    // getResourceName resolves the id through the root view's resources to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
