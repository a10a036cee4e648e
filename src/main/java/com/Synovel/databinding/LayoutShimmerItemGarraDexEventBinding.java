/*
 * Binds the layout_shimmer_item_economic_calendar_event layout: a LinearLayout root, two Guideline
 * children and eight plain-View children, all found by id. The inflate overloads inflate that
 * layout and hand the root to bind, which searches the ten children in a fixed order. Only when
 * every one is present is the binding built; the first absent id ends the search, its resource
 * name is sent to c0_2.a in a message, and null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerItemGarraDexEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * guideline and guideline2 are cast to Guideline in bind; a different view type under either id
   * throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View viewActual;

  @NonNull
  public final View viewEventName;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewForecast;

  @NonNull
  public final View viewPrevious;

  @NonNull
  public final View viewTitleActual;

  @NonNull
  public final View viewTitleForecast;

  @NonNull
  public final View viewTitlePrevious;

  public LayoutShimmerItemGarraDexEventBinding(@NonNull final LinearLayout rootView,
      @NonNull final Guideline guideline, @NonNull final Guideline guideline2,
      @NonNull final View viewActual, @NonNull final View viewEventName,
      @NonNull final View viewFlag, @NonNull final View viewForecast,
      @NonNull final View viewPrevious, @NonNull final View viewTitleActual,
      @NonNull final View viewTitleForecast, @NonNull final View viewTitlePrevious) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.viewActual = viewActual;
    this.viewEventName = viewEventName;
    this.viewFlag = viewFlag;
    this.viewForecast = viewForecast;
    this.viewPrevious = viewPrevious;
    this.viewTitleActual = viewTitleActual;
    this.viewTitleForecast = viewTitleForecast;
    this.viewTitlePrevious = viewTitlePrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerItemGarraDexEventBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes a null parent and no attaching to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerItemGarraDexEventBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The inflated resource is layout_shimmer_item_economic_calendar_event; parent feeds layout
    // params only, and attaching below needs it non-null.
    final View root = inflater.inflate(R.layout.layout_shimmer_item_economic_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerItemGarraDexEventBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it naming the absent child; e.g. with
      // both guidelines and viewActual found but viewEventName missing, the message names
      // R.id.viewEventName and the remaining six ids are never looked up.
      id = R.id.guideline;
      final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      final Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.viewActual;
      final View viewActual = ViewBindings.findChildViewById(rootView, id);
      if (viewActual == null) {
        break missingId;
      }

      id = R.id.viewEventName;
      final View viewEventName = ViewBindings.findChildViewById(rootView, id);
      if (viewEventName == null) {
        break missingId;
      }

      id = R.id.viewFlag;
      final View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      // From here the three value views are searched before their three title views, so a layout
      // missing both viewPrevious and viewTitleActual reports viewPrevious.
      id = R.id.viewForecast;
      final View viewForecast = ViewBindings.findChildViewById(rootView, id);
      if (viewForecast == null) {
        break missingId;
      }

      id = R.id.viewPrevious;
      final View viewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewPrevious == null) {
        break missingId;
      }

      id = R.id.viewTitleActual;
      final View viewTitleActual = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleActual == null) {
        break missingId;
      }

      id = R.id.viewTitleForecast;
      final View viewTitleForecast = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleForecast == null) {
        break missingId;
      }

      id = R.id.viewTitlePrevious;
      final View viewTitlePrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePrevious == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order, with
      // the root cast to LinearLayout first.
      return new LayoutShimmerItemGarraDexEventBinding((LinearLayout) rootView, guideline,
          guideline2, viewActual, viewEventName, viewFlag, viewForecast, viewPrevious,
          viewTitleActual, viewTitleForecast, viewTitlePrevious);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
