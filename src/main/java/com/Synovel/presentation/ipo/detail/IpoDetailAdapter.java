/*
 * Shows a mixed list of IPO detail items in a RecyclerView as two kinds of row, a header and
 * sections. getItemViewType maps each item's class to a view type, and onCreateViewHolder inflates
 * the matching binding for that type. onBindViewHolder passes an item to its holder only when the
 * holder class and the item class agree. A section holder receives the click listener when it is
 * created, so the listener has to be set before rows are created if they are to report clicks.
 */
package com.Synovel.presentation.ipo.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.common.base.BaseListAdapter;
import com.Synovel.databinding.ItemLayoutIpoDetailHeaderBinding;
import com.Synovel.databinding.ItemLayoutIpoDetailSectionBinding;
import com.Synovel.domain.model.ipo.IpoDetailHeaderDetails;
import com.Synovel.domain.model.ipo.IpoDetailViewType;
import com.Synovel.domain.model.ipo.Section;

import callbacks.ValueCallback;

import logging.ErrorLogger;

import viewholders.IpoDetailHeaderViewHolder;
import viewholders.IpoDetailSectionViewHolder;

import extensions.ListExtensions;

public final class IpoDetailAdapter extends BaseListAdapter {
   public ValueCallback clickListener;

   /**
    * Calls the base constructor with the same arguments that LiquidDistributionAdapter uses.
    */
   public IpoDetailAdapter() {
      super(null, 1, null);
   }

   @Override
   public int getItemViewType(int position) {
      Object item = getItem(position);
      if (item instanceof IpoDetailHeaderDetails) {
         return IpoDetailViewType.HEADER.getViewType();
      }
      if (item instanceof Section) {
         return IpoDetailViewType.SECTION.getViewType();
      }
      // Any other item type falls back to the section layout, and onBindViewHolder then leaves
      // that row unbound because the item is not a Section.
      return IpoDetailViewType.SECTION.getViewType();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // A null item leaves the holder untouched, so it keeps whatever it showed before.
      Object bindingData = ListExtensions.getItemAt(getList(), position);
      if (bindingData != null) {
         if (holder instanceof IpoDetailHeaderViewHolder) {
            if (bindingData instanceof IpoDetailHeaderDetails) {
               ((IpoDetailHeaderViewHolder) holder).bind((IpoDetailHeaderDetails) bindingData);
            }
         } else if (holder instanceof IpoDetailSectionViewHolder) {
            if (bindingData instanceof Section) {
               ((IpoDetailSectionViewHolder) holder).bind((Section) bindingData);
            }
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      if (viewType == IpoDetailViewType.HEADER.getViewType()) {
         return new IpoDetailHeaderViewHolder(
            ItemLayoutIpoDetailHeaderBinding.inflate(inflater, viewGroup, false)
         );
      }
      if (viewType == IpoDetailViewType.SECTION.getViewType()) {
         // The current listener is passed in at construction, so a later setClickListener call
         // does not reach holders that already exist.
         ValueCallback listener = this.clickListener;
         ItemLayoutIpoDetailSectionBinding binding = ItemLayoutIpoDetailSectionBinding.inflate(inflater, viewGroup, false);
         return new IpoDetailSectionViewHolder(binding, listener);
      }
      // Reached only for a view type other than header or section; the error is logged and null is
      // returned as the holder.
      ErrorLogger.logError("Invalid view type: ", viewType);
      return null;
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      super.onViewRecycled(holder);
      // Section holders get onRecycled after the base recycling step; header holders get no extra
      // call.
      if (holder instanceof IpoDetailSectionViewHolder) {
         ((IpoDetailSectionViewHolder) holder).onRecycled();
      }
   }

   public final void setClickListener(ValueCallback listener) {
      this.clickListener = listener;
   }
}
