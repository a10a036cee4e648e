/*
 * Binds the dashboard sort-order sheet, whose LinearLayout root holds four divider views and nine
 * text views. Their ids name alphabetic, change-rate, value and volume orders in both directions,
 * plus tvEditOrder. inflate creates the tree and hands it to bind, which looks up all thirteen
 * children in a fixed order and stores them with the root in final fields. Every field name here
 * equals its layout id, so renaming an id in the layout means renaming the field and the lookup
 * together. If a child is absent, bind passes its resource name to c0_2.a and returns null.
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
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDashboardOrderBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   /**
    * The divider fields are typed as plain View, so the layout may use any view class for them.
    * The nine order fields need a TextView or subclass, or the assignment from the generic lookup
    * throws ClassCastException.
    */
   @NonNull
   public final View dividerOfSortValueBottom;

   @NonNull
   public final View dividerOfSortValueTop;

   @NonNull
   public final View dividerOfSortVolumeBottom;

   @NonNull
   public final View dividerOfSortVolumeTop;

   @NonNull
   public final TextView tvAlphabeticOrder;

   @NonNull
   public final TextView tvAlphabeticOrderReverse;

   @NonNull
   public final TextView tvChangeRateDecreaseOrder;

   @NonNull
   public final TextView tvChangeRateIncreaseOrder;

   @NonNull
   public final TextView tvEditOrder;

   @NonNull
   public final TextView tvValueDecreaseOrder;

   @NonNull
   public final TextView tvValueIncreaseOrder;

   @NonNull
   public final TextView tvVolumeDecreaseOrder;

   @NonNull
   public final TextView tvVolumeIncreaseOrder;

   /**
    * Takes the root first and then the children in the same order bind finds them. Several
    * parameters share a type, so swapping two arguments would still compile but bind the wrong
    * views.
    */
   public BottomSheetDashboardOrderBinding(@NonNull LinearLayout rootLayout,
       @NonNull View dividerOfSortValueBottom, @NonNull View dividerOfSortValueTop,
       @NonNull View dividerOfSortVolumeBottom, @NonNull View dividerOfSortVolumeTop,
       @NonNull TextView tvAlphabeticOrder, @NonNull TextView tvAlphabeticOrderReverse,
       @NonNull TextView tvChangeRateDecreaseOrder, @NonNull TextView tvChangeRateIncreaseOrder,
       @NonNull TextView tvEditOrder, @NonNull TextView tvValueDecreaseOrder,
       @NonNull TextView tvValueIncreaseOrder, @NonNull TextView tvVolumeDecreaseOrder,
       @NonNull TextView tvVolumeIncreaseOrder) {
      this.rootLayout = rootLayout;
      this.dividerOfSortValueBottom = dividerOfSortValueBottom;
      this.dividerOfSortValueTop = dividerOfSortValueTop;
      this.dividerOfSortVolumeBottom = dividerOfSortVolumeBottom;
      this.dividerOfSortVolumeTop = dividerOfSortVolumeTop;
      this.tvAlphabeticOrder = tvAlphabeticOrder;
      this.tvAlphabeticOrderReverse = tvAlphabeticOrderReverse;
      this.tvChangeRateDecreaseOrder = tvChangeRateDecreaseOrder;
      this.tvChangeRateIncreaseOrder = tvChangeRateIncreaseOrder;
      this.tvEditOrder = tvEditOrder;
      this.tvValueDecreaseOrder = tvValueDecreaseOrder;
      this.tvValueIncreaseOrder = tvValueIncreaseOrder;
      this.tvVolumeDecreaseOrder = tvVolumeDecreaseOrder;
      this.tvVolumeIncreaseOrder = tvVolumeIncreaseOrder;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootLayout;
   }

   public static BottomSheetDashboardOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetDashboardOrderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, if given, only supplies layout params to the inflater here. Attaching is left
      // to the addView below, which runs only when attachToParent is true and so expects a
      // non-null parent.
      View root = inflater.inflate(R.layout.bottom_sheet_dashboard_order, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetDashboardOrderBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each of the thirteen lookups, so the code after the break sees the
      // id that failed. For example, if the layout lacked tvEditOrder, the first eight lookups
      // pass, id holds R.id.tvEditOrder, and the last four are never tried.
      missingId: {
        id = R.id.dividerOfSortValueBottom;
        View dividerOfSortValueBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerOfSortValueBottom == null) {
          break missingId;
        }

        id = R.id.dividerOfSortValueTop;
        View dividerOfSortValueTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerOfSortValueTop == null) {
          break missingId;
        }

        id = R.id.dividerOfSortVolumeBottom;
        View dividerOfSortVolumeBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerOfSortVolumeBottom == null) {
          break missingId;
        }

        id = R.id.dividerOfSortVolumeTop;
        View dividerOfSortVolumeTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerOfSortVolumeTop == null) {
          break missingId;
        }

        id = R.id.tvAlphabeticOrder;
        TextView tvAlphabeticOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvAlphabeticOrder == null) {
          break missingId;
        }

        id = R.id.tvAlphabeticOrderReverse;
        TextView tvAlphabeticOrderReverse = ViewBindings.findChildViewById(rootView, id);
        if (tvAlphabeticOrderReverse == null) {
          break missingId;
        }

        id = R.id.tvChangeRateDecreaseOrder;
        TextView tvChangeRateDecreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvChangeRateDecreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvChangeRateIncreaseOrder;
        TextView tvChangeRateIncreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvChangeRateIncreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvEditOrder;
        TextView tvEditOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvEditOrder == null) {
          break missingId;
        }

        id = R.id.tvValueDecreaseOrder;
        TextView tvValueDecreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvValueDecreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvValueIncreaseOrder;
        TextView tvValueIncreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvValueIncreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvVolumeDecreaseOrder;
        TextView tvVolumeDecreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvVolumeDecreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvVolumeIncreaseOrder;
        TextView tvVolumeIncreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvVolumeIncreaseOrder == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; getRoot later returns this same
        // object.
        return new BottomSheetDashboardOrderBinding((LinearLayout) rootView, dividerOfSortValueBottom,
            dividerOfSortValueTop, dividerOfSortVolumeBottom, dividerOfSortVolumeTop, tvAlphabeticOrder,
            tvAlphabeticOrderReverse, tvChangeRateDecreaseOrder, tvChangeRateIncreaseOrder, tvEditOrder,
            tvValueDecreaseOrder, tvValueIncreaseOrder, tvVolumeDecreaseOrder, tvVolumeIncreaseOrder);
      }
      // Reached only through a break. The resource name has the form package:id/entry, so the
      // message ends in, for example, id/tvEditOrder.
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
