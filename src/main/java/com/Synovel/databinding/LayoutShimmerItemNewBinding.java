/*
 * Binds the layout_shimmer_item_new layout: a ConstraintLayout root with four children found by
 * id, one of them a CardView. bind looks them up in a fixed order and builds the binding only if
 * all four exist; else it names the first missing id to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerItemNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewHeaderTitle;

  /**
   * The only typed child here; bind casts it to CardView.
   */
  @NonNull
  public final CardView viewImg;

  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewTitle;

  public LayoutShimmerItemNewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View viewHeaderTitle, @NonNull final CardView viewImg,
      @NonNull final View viewTime, @NonNull final View viewTitle) {
    this.rootView = rootView;
    this.viewHeaderTitle = viewHeaderTitle;
    this.viewImg = viewImg;
    this.viewTime = viewTime;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerItemNewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerItemNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent is used for layout params only, with attaching done below, so attachToParent true
    // requires a non-null parent.
    final View root = inflater.inflate(R.layout.layout_shimmer_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerItemNewBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The current id is kept in step with each lookup; e.g. if viewHeaderTitle and viewImg are
      // found but viewTime is not, id is R.id.viewTime when the block is left and viewTitle is
      // never searched.
      id = R.id.viewHeaderTitle;
      final View viewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewImg;
      // A view under this id that is not a CardView throws ClassCastException here.
      final CardView viewImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewTime;
      final View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      final View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new LayoutShimmerItemNewBinding((ConstraintLayout) rootView, viewHeaderTitle, viewImg,
          viewTime, viewTitle);
    }
    // Only reached by a break, so id names a missing child, rendered as package:type/entry by
    // getResourceName.
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
