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

/**
 * Holds the views of the dashboard sort sheet: one TextView per sort order and the four dividers
 * around the value and volume choices.
 */
public final class BottomSheetDashboardOrderBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   /**
    * Declared as plain View because only visibility or layout is needed, not any subclass
    * behaviour.
    */
   @NonNull
   public final View dividerValueBottom;

   @NonNull
   public final View dividerValueTop;

   @NonNull
   public final View dividerVolumeBottom;

   @NonNull
   public final View dividerVolumeTop;

   @NonNull
   public final TextView alphabeticOrder;

   @NonNull
   public final TextView alphabeticOrderReverse;

   @NonNull
   public final TextView changeRateDecreaseOrder;

   @NonNull
   public final TextView changeRateIncreaseOrder;

   @NonNull
   public final TextView editOrder;

   @NonNull
   public final TextView valueDecreaseOrder;

   @NonNull
   public final TextView valueIncreaseOrder;

   @NonNull
   public final TextView volumeDecreaseOrder;

   @NonNull
   public final TextView volumeIncreaseOrder;

   public BottomSheetDashboardOrderBinding(@NonNull LinearLayout rootLayout,
       @NonNull View dividerValueBottom, @NonNull View dividerValueTop,
       @NonNull View dividerVolumeBottom, @NonNull View dividerVolumeTop,
       @NonNull TextView alphabeticOrder, @NonNull TextView alphabeticOrderReverse,
       @NonNull TextView changeRateDecreaseOrder, @NonNull TextView changeRateIncreaseOrder,
       @NonNull TextView editOrder, @NonNull TextView valueDecreaseOrder,
       @NonNull TextView valueIncreaseOrder, @NonNull TextView volumeDecreaseOrder,
       @NonNull TextView volumeIncreaseOrder) {
      this.rootLayout = rootLayout;
      this.dividerValueBottom = dividerValueBottom;
      this.dividerValueTop = dividerValueTop;
      this.dividerVolumeBottom = dividerVolumeBottom;
      this.dividerVolumeTop = dividerVolumeTop;
      this.alphabeticOrder = alphabeticOrder;
      this.alphabeticOrderReverse = alphabeticOrderReverse;
      this.changeRateDecreaseOrder = changeRateDecreaseOrder;
      this.changeRateIncreaseOrder = changeRateIncreaseOrder;
      this.editOrder = editOrder;
      this.valueDecreaseOrder = valueDecreaseOrder;
      this.valueIncreaseOrder = valueIncreaseOrder;
      this.volumeDecreaseOrder = volumeDecreaseOrder;
      this.volumeIncreaseOrder = volumeIncreaseOrder;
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
      // Inflated detached so the parent's layout params apply without adding the view twice.
      View root = inflater.inflate(R.layout.bottom_sheet_dashboard_order, parent, false);
      if (attachToParent) {
        // Requires a non-null parent when attachToParent is true, or this throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetDashboardOrderBinding bind(@NonNull View rootView) {
      int id;
      // Every one of the thirteen views is required; the first one not found ends the block and
      // leaves its ID in id.
      missingId: {
        id = R.id.dividerOfSortValueBottom;
        // Dividers are matched by their generic View type, so any view carrying this ID satisfies
        // the lookup.
        View dividerValueBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerValueBottom == null) {
          break missingId;
        }

        id = R.id.dividerOfSortValueTop;
        View dividerValueTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerValueTop == null) {
          break missingId;
        }

        id = R.id.dividerOfSortVolumeBottom;
        View dividerVolumeBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerVolumeBottom == null) {
          break missingId;
        }

        id = R.id.dividerOfSortVolumeTop;
        View dividerVolumeTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerVolumeTop == null) {
          break missingId;
        }

        id = R.id.tvAlphabeticOrder;
        TextView alphabeticOrder = ViewBindings.findChildViewById(rootView, id);
        if (alphabeticOrder == null) {
          break missingId;
        }

        id = R.id.tvAlphabeticOrderReverse;
        TextView alphabeticOrderReverse = ViewBindings.findChildViewById(rootView, id);
        if (alphabeticOrderReverse == null) {
          break missingId;
        }

        id = R.id.tvChangeRateDecreaseOrder;
        TextView changeRateDecreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (changeRateDecreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvChangeRateIncreaseOrder;
        TextView changeRateIncreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (changeRateIncreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvEditOrder;
        TextView editOrder = ViewBindings.findChildViewById(rootView, id);
        if (editOrder == null) {
          break missingId;
        }

        id = R.id.tvValueDecreaseOrder;
        TextView valueDecreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (valueDecreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvValueIncreaseOrder;
        TextView valueIncreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (valueIncreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvVolumeDecreaseOrder;
        TextView volumeDecreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (volumeDecreaseOrder == null) {
          break missingId;
        }

        id = R.id.tvVolumeIncreaseOrder;
        TextView volumeIncreaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (volumeIncreaseOrder == null) {
          break missingId;
        }

        // Root cast to LinearLayout; the layout must keep a LinearLayout at its root or binding
        // fails with ClassCastException.
        return new BottomSheetDashboardOrderBinding((LinearLayout) rootView, dividerValueBottom,
            dividerValueTop, dividerVolumeBottom, dividerVolumeTop, alphabeticOrder,
            alphabeticOrderReverse, changeRateDecreaseOrder, changeRateIncreaseOrder, editOrder,
            valueDecreaseOrder, valueIncreaseOrder, volumeDecreaseOrder, volumeIncreaseOrder);
      }
      // Only reached through a break above, so id is always the ID of the missing view, never a
      // leftover from a later one.
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
