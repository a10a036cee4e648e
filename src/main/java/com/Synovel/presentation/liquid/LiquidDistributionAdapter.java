/*
 * Shows a list of liquid distribution locations in a RecyclerView with a single row type. Each row
 * gets a LiquidDistributionViewHolder, and binding hands the item at that position to its holder.
 * The adapter's click listener is handed to each holder when it is created.
 */
package com.Synovel.presentation.liquid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.common.base.BaseListAdapter;
import com.Synovel.databinding.ItemLayoutLiquidDistributionBinding;

import callbacks.LocationClickCallback;

import extensions.ListExtensions;

public final class LiquidDistributionAdapter extends BaseListAdapter {
   public LocationClickCallback clickListener;

   public LiquidDistributionAdapter() {
      super(null, 1, null);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast requires every list element to be a LiquidDistributionLocationUiModel; any other
      // element throws ClassCastException, while a null element skips binding.
      LiquidDistributionLocationUiModel bindingData =
         (LiquidDistributionLocationUiModel) ListExtensions.getItemAt(getList(), position);
      if (bindingData != null && holder instanceof LiquidDistributionViewHolder) {
         ((LiquidDistributionViewHolder) holder).bind(bindingData);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      // viewType is ignored, and the listener is read at creation time, so setting it later does
      // not reach holders that already exist.
      return new LiquidDistributionViewHolder(
         ItemLayoutLiquidDistributionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
         this.clickListener
      );
   }

   public final void setClickListener(LocationClickCallback listener) {
      this.clickListener = listener;
   }
}
