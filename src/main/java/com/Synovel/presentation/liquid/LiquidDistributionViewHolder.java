/*
 * Shows one distribution location's name and shows or hides the divider below it. A tap on the row
 * is reported with the bound item's id and name. bind stores the item in liquidItem, and the click
 * handler reads that field when the tap happens.
 */
package com.Synovel.presentation.liquid;

import android.view.View;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.databinding.ItemLayoutLiquidDistributionBinding;

import callbacks.LocationClickCallback;

public final class LiquidDistributionViewHolder extends BaseViewHolder {
   public LiquidDistributionLocationUiModel liquidItem;
   public final ItemLayoutLiquidDistributionBinding binding;
   public final LocationClickCallback clickListener;

   public LiquidDistributionViewHolder(ItemLayoutLiquidDistributionBinding binding, LocationClickCallback clickListener) {
      super(binding);
      this.binding = binding;
      this.clickListener = clickListener;
      // The whole row root is the tap target, and because the handler reads liquidItem at tap time
      // it reports the item bound most recently.
      binding.getRoot().setOnClickListener(v -> onItemClick(this, v));
   }

   public static void onItemClick(LiquidDistributionViewHolder holder, View v) {
      LiquidDistributionLocationUiModel item = holder.liquidItem;
      // A tap before any bind, or with no listener set, does nothing.
      if (item != null) {
         LocationClickCallback listener = holder.clickListener;
         if (listener != null) {
            listener.invoke(item.getId(), item.getName());
         }
      }
   }

   public void bind(LiquidDistributionLocationUiModel item) {
      this.liquidItem = item;
      this.binding.tvName.setText(item.getName());
      View divider = this.binding.divider;
      // getDividerEnabled true shows the divider through ViewUtils.show; false hides it through
      // ViewUtils.gone.
      if (!item.getDividerEnabled()) {
         ViewUtils.gone(divider);
      } else {
         ViewUtils.show(divider);
      }
   }
}
