/*
 * Binds a time filter bar layout, inflated from
 * R.layout.layout_item_economic_calendar_time_filters. The LinearLayout root doubles as
 * linearLayoutFilters. bind looks up four title TextViews, for daily, monthly, tomorrow and
 * weekly, in that order. Any missing title aborts binding with a NullPointerException naming its
 * id; otherwise the binding keeps references to the root and the four titles.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class LayoutItemGarraDexTimeFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the private root, so getRoot() and this field are one view.
   */
  @NonNull
  public final LinearLayout linearLayoutFilters;

  @NonNull
  public final TextView textViewTitleDaily;

  @NonNull
  public final TextView textViewTitleMonthly;

  @NonNull
  public final TextView textViewTitleTomorrow;

  @NonNull
  public final TextView textViewTitleWeekly;

  private LayoutItemGarraDexTimeFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutFilters, @NonNull TextView textViewTitleDaily,
      @NonNull TextView textViewTitleMonthly, @NonNull TextView textViewTitleTomorrow,
      @NonNull TextView textViewTitleWeekly) {
    this.rootView = rootView;
    this.linearLayoutFilters = linearLayoutFilters;
    this.textViewTitleDaily = textViewTitleDaily;
    this.textViewTitleMonthly = textViewTitleMonthly;
    this.textViewTitleTomorrow = textViewTitleTomorrow;
    this.textViewTitleWeekly = textViewTitleWeekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGarraDexTimeFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGarraDexTimeFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is the one named here; attachToRoot false keeps the returned view the
    // layout root, which bind casts.
    View root = inflater.inflate(R.layout.layout_item_economic_calendar_time_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGarraDexTimeFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The filters container is the root itself, so it needs no lookup and cannot trigger the
      // missing-id path; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutFilters = (LinearLayout) rootView;

      // From here on, id tracks each lookup. For example, if textViewTitleMonthly is missing, the
      // method throws with that id, and textViewTitleTomorrow and textViewTitleWeekly are never
      // looked up.
      id = R.id.textViewTitleDaily;
      TextView textViewTitleDaily = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDaily == null) {
        break missingId;
      }

      id = R.id.textViewTitleMonthly;
      TextView textViewTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMonthly == null) {
        break missingId;
      }

      id = R.id.textViewTitleTomorrow;
      TextView textViewTitleTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTomorrow == null) {
        break missingId;
      }

      id = R.id.textViewTitleWeekly;
      TextView textViewTitleWeekly = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleWeekly == null) {
        break missingId;
      }

      return new LayoutItemGarraDexTimeFiltersBinding((LinearLayout) rootView,
          linearLayoutFilters, textViewTitleDaily, textViewTitleMonthly, textViewTitleTomorrow,
          textViewTitleWeekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
