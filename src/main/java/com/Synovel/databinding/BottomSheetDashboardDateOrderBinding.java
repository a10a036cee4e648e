/*
 * Gives typed access to the close image and the three order-choice TextViews of the
 * bottom_sheet_dashboard_date_order layout, whose root is a LinearLayout. inflate creates the view
 * tree and hands it to bind, which resolves the four children in declaration order. It returns a
 * binding only when every one of them is present; the first absent one ends the search and its
 * name goes into the exception message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class BottomSheetDashboardDateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCLose;

  @NonNull
  public final TextView tvDailyOrder;

  @NonNull
  public final TextView tvMonthlyOrder;

  @NonNull
  public final TextView tvWeeklyOrder;

  private BottomSheetDashboardDateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCLose, @NonNull TextView tvDailyOrder,
      @NonNull TextView tvMonthlyOrder, @NonNull TextView tvWeeklyOrder) {
    this.rootView = rootView;
    this.imgCLose = imgCLose;
    this.tvDailyOrder = tvDailyOrder;
    this.tvMonthlyOrder = tvMonthlyOrder;
    this.tvWeeklyOrder = tvWeeklyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDashboardDateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDashboardDateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attaching happens through addView
    // below, after the layout params have been built from parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dashboard_date_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDashboardDateOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: if imgCLose and tvDailyOrder are found but tvMonthlyOrder is not, id still holds
      // R.id.tvMonthlyOrder at the break, so the message ends in a name of the form
      // package:id/tvMonthlyOrder; tvWeeklyOrder is never looked up.
      id = R.id.imgCLose;
      ImageView imgCLose = ViewBindings.findChildViewById(rootView, id);
      if (imgCLose == null) {
        break missingId;
      }

      id = R.id.tvDailyOrder;
      TextView tvDailyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyOrder == null) {
        break missingId;
      }

      id = R.id.tvMonthlyOrder;
      TextView tvMonthlyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyOrder == null) {
        break missingId;
      }

      id = R.id.tvWeeklyOrder;
      TextView tvWeeklyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BottomSheetDashboardDateOrderBinding((LinearLayout) rootView, imgCLose,
          tvDailyOrder, tvMonthlyOrder, tvWeeklyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
