/*
 * Shows a ChipsUIModel as a row of checkable chips in assetCategoryGroup and reports the user's
 * pick to onChipSelected as (item id, chip label). bind clears the group and rebuilds the chips
 * through addChip, then attaches a checked-state listener. That listener, onCheckedStateChanged,
 * maps the checked chip's position in the group back to a label in getTitles(). The inflater is
 * created lazily from itemView's context on first use. Until setOnChipSelected is called,
 * selections are dropped.
 */
package com.Synovel.presentation.home_v2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.databinding.ItemHomeAssetChipsBinding;
import com.Synovel.databinding.ItemMarketChipBinding;
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** ViewHolder for a group of asset chips. */
public final class AssetChipsViewHolder extends RecyclerView.ViewHolder {
   public final ItemHomeAssetChipsBinding binding;
   public Function2<? super String, ? super String, Unit> onChipSelected;
   public final Lazy inflaterLazy$delegate;

   public AssetChipsViewHolder(ItemHomeAssetChipsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Creation is deferred because the context comes from itemView; the first addChip call
      // creates the inflater.
      this.inflaterLazy$delegate = LazyKt.lazy(() -> createInflater(this));
   }

   public final LayoutInflater getInflater() {
      return (LayoutInflater)this.inflaterLazy$delegate.getValue();
   }

   /** Rebuilds the chips for the given [item], marking [ChipsUIModel.selectedTitle] as checked. */
   public final void bind(WatchlistUIModel.ChipsUIModel item) {
      // The listener is removed before rebuilding, so clearing and pre-checking chips cannot
      // report a selection while the item is being bound.
      this.binding.assetCategoryGroup.setOnCheckedStateChangeListener(null);
      this.binding.assetCategoryGroup.removeAllViews();
      for (String chipText : item.getTitles()) {
         // The match is case-sensitive and accepts a null selected title, which leaves every chip
         // unchecked. For example, titles [A, B] with selected title B checks only the second
         // chip; duplicate labels equal to B would all be checked.
         this.addChip(chipText, StringsKt.equals(item.getSelectedTitle(), chipText, false));
      }

      // The listener is reattached only after the loop, so only user changes reach the callback.
      // The lambda captures this item, so each later bind must replace it.
      this.binding.assetCategoryGroup.setOnCheckedStateChangeListener((chipGroup, checkedIds) -> onCheckedStateChanged(item, this, chipGroup, checkedIds));
   }

   public final void addChip(String text, boolean checked) {
      ItemMarketChipBinding chipBinding = ItemMarketChipBinding.inflate(this.getInflater(), this.binding.assetCategoryGroup, false);
      Chip chip = chipBinding.rootChip;
      // Each chip gets a fresh unique id, because the group reports checked chips by id and the
      // callback resolves that id with findViewById.
      chip.setId(View.generateViewId());
      chip.setText(text);
      chip.setCheckable(true);
      chip.setChecked(checked);
      this.binding.assetCategoryGroup.addView(chipBinding.rootChip);
   }

   public final void setOnChipSelected(Function2<? super String, ? super String, Unit> listener) {
      this.onChipSelected = listener;
   }

   public static LayoutInflater createInflater(AssetChipsViewHolder holder) {
      return LayoutInflater.from(holder.itemView.getContext());
   }

   /** Reports the label of the first checked chip to the selection listener. */
   public static void onCheckedStateChanged(WatchlistUIModel.ChipsUIModel item, AssetChipsViewHolder holder, ChipGroup group, List checkedIds) {
      // Unchecking the last chip gives an empty list, so nothing is reported. If several chips are
      // checked, only the first id counts.
      if (!checkedIds.isEmpty()) {
         Integer checkedId = (Integer)CollectionsKt.first(checkedIds);
         // The view's position inside the group is used as the index into the item's chip labels.
         // This holds only while the group's children match getTitles() one to one and in the same
         // order.
         int chipIndex = group.indexOfChild(group.findViewById(checkedId));
         // Guards against index -1 (the view was not found) and against positions past the end of
         // the label list.
         if (chipIndex >= 0 && chipIndex < item.getTitles().size()) {
            String chipText = (String)item.getTitles().get(chipIndex);
            Function2 listener = holder.onChipSelected;
            if (listener != null) {
               listener.invoke(item.getId(), chipText);
            }
         }
      }
   }
}
