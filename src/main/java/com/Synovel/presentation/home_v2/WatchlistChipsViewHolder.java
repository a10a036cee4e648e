/*
 * Shows a ChipsUIModel as chips in categoryChipGroup and reports taps to onChipSelected as (item
 * id, label). bind clears the group and calls addChip once per title. Each chip gets a closure
 * that already holds its own label, so a tap never looks up positions. A tap runs invokeClick,
 * which runs that closure, which calls notifyChipSelected. The inflater is built lazily from
 * itemView's context on the first addChip.
 */
package com.Synovel.presentation.home_v2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.databinding.ItemHomeChipBinding;
import com.Synovel.databinding.ItemWatchlistChipsBinding;
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel;
import com.google.android.material.chip.Chip;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** ViewHolder for the watchlist category chips. */
public final class WatchlistChipsViewHolder extends RecyclerView.ViewHolder {
   public final ItemWatchlistChipsBinding binding;
   public final Lazy inflater$delegate;
   public Function2<? super String, ? super String, Unit> onChipSelected;

   public WatchlistChipsViewHolder(ItemWatchlistChipsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.inflater$delegate = LazyKt.lazy(() -> createInflater(this));
   }

   private final LayoutInflater getInflater() {
      return (LayoutInflater)this.inflater$delegate.getValue();
   }

   /** Clears old chips and renders one chip per label, marking the selected one as checked. */
   public final void bind(WatchlistUIModel.ChipsUIModel item) {
      // Without this, each rebind of a recycled holder would add a second set of chips after the
      // first.
      this.binding.categoryChipGroup.removeAllViews();
      for (String label : item.getTitles()) {
         WatchlistChipsViewHolder holder = this;
         // The comparison is case-sensitive and null-safe; a null selected title leaves every chip
         // unchecked.
         this.addChip(label, StringsKt.equals(item.getSelectedTitle(), label, false), () -> notifyChipSelected(holder, item, label));
      }
   }

   public final void addChip(String text, boolean checked, Function0 onClick) {
      ItemHomeChipBinding chipBinding = ItemHomeChipBinding.inflate(this.getInflater(), this.binding.categoryChipGroup, false);
      Chip chip = chipBinding.chip;
      chip.setText(text);
      chip.setCheckable(true);
      chip.setChecked(checked);
      // This is a click listener, not a checked-state listener. Building pre-checked chips here
      // therefore fires nothing, and each tap reports the label whatever checked state it leaves.
      chip.setOnClickListener(view -> invokeClick(onClick, view));
      this.binding.categoryChipGroup.addView(chipBinding.chip);
   }

   public final void setOnChipSelected(Function2<? super String, ? super String, Unit> listener) {
      this.onChipSelected = listener;
   }

   public static LayoutInflater createInflater(WatchlistChipsViewHolder holder) {
      return LayoutInflater.from(holder.itemView.getContext());
   }

   public static final Unit notifyChipSelected(WatchlistChipsViewHolder holder, WatchlistUIModel.ChipsUIModel item, String label) {
      // With no listener set, the tap is dropped. Unit is returned to meet the Function0 closure's
      // contract.
      Function2 listener = holder.onChipSelected;
      if (listener != null) {
         listener.invoke(item.getId(), label);
      }

      return Unit.INSTANCE;
   }

   public static final void invokeClick(Function0 onClick, View view) {
      onClick.invoke();
   }
}
