/*
 * Fills an empty-state card from an EmptyStateUIModel with an image, a message and an optional
 * action label. When an action is present, the whole card becomes a button that sends the item's
 * EmptyActionType to onActionListener.
 */
package com.Synovel.presentation.home_v2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.databinding.ItemEmptyStateCardBinding;
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ViewHolder for the empty state card. */
public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {
   public final ItemEmptyStateCardBinding binding;
   public Function1<? super WatchlistUIModel.EmptyActionType, Unit> onActionListener;

   public EmptyStateViewHolder(ItemEmptyStateCardBinding binding, Function1<? super WatchlistUIModel.EmptyActionType, Unit> onActionListener) {
      super(binding.getRoot());
      this.binding = binding;
      this.onActionListener = onActionListener;
   }

   public final void bind(WatchlistUIModel.EmptyStateUIModel item) {
      this.binding.emptyImage.setImageResource(item.getImageRes());
      // A text resource takes priority over plain text; if the model has neither, the message is
      // blank.
      Number titleRes = item.getTextRes();
      if (titleRes != null) {
         int titleResId = titleRes.intValue();
         this.binding.emptyText.setText(titleResId);
      } else {
         TextView emptyText = this.binding.emptyText;
         String title = item.getText();
         if (title == null) {
            title = "";
         }

         emptyText.setText(title);
      }

      // The action shows only when it has a label and a type other than NONE. Inside this branch
      // getActionTextRes is non-null, so the unboxing below cannot fail on null.
      boolean hasAction = item.getActionTextRes() != null && item.getActionType() != WatchlistUIModel.EmptyActionType.NONE;
      this.binding.actionText.setVisibility(hasAction ? View.VISIBLE : View.GONE);
      if (hasAction) {
         this.binding.actionText.setText(item.getActionTextRes().intValue());
         this.binding.getRoot().setOnClickListener(view -> onRootClicked(this, item, view));
      } else {
         // Cleared so that a recycled card bound to an item with no action keeps no click handler
         // from an earlier bind.
         this.binding.getRoot().setOnClickListener(null);
      }
   }

   public static void onRootClicked(EmptyStateViewHolder holder, WatchlistUIModel.EmptyStateUIModel item, View view) {
      Function1 listener = holder.onActionListener;
      if (listener != null) {
         listener.invoke(item.getActionType());
      }
   }
}
