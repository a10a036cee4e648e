/*
 * Binds the layout_shimmer_news_analyzes_content layout: a LinearLayout root and four
 * ShapeableImageView children found by id. Both inflate overloads inflate it and pass the root to
 * bind, which needs all four children; the first absent id is named to c0_2.a in a message and
 * null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerNewsAnalyzesContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * item1 to item4 are all cast to ShapeableImageView in bind, so each id must mark a view of that
   * type.
   */
  @NonNull
  public final ShapeableImageView item1;

  @NonNull
  public final ShapeableImageView item2;

  @NonNull
  public final ShapeableImageView item3;

  @NonNull
  public final ShapeableImageView item4;

  public LayoutShimmerNewsAnalyzesContentBinding(@NonNull final LinearLayout rootView,
      @NonNull final ShapeableImageView item1, @NonNull final ShapeableImageView item2,
      @NonNull final ShapeableImageView item3, @NonNull final ShapeableImageView item4) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerNewsAnalyzesContentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNewsAnalyzesContentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Parent only drives layout params during inflation; when attachToParent is true it must be
    // non-null for the addView below.
    final View root = inflater.inflate(R.layout.layout_shimmer_news_analyzes_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerNewsAnalyzesContentBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run item1, item2, item3, item4 with id updated first; if item3 is missing, the
      // message names R.id.item3 and item4 is never checked.
      id = R.id.item1;
      // A wrong view type under this id throws ClassCastException rather than reaching the
      // missing-view message.
      final ShapeableImageView item1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      final ShapeableImageView item2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      final ShapeableImageView item3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      final ShapeableImageView item4 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new LayoutShimmerNewsAnalyzesContentBinding((LinearLayout) rootView, item1, item2,
          item3, item4);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
