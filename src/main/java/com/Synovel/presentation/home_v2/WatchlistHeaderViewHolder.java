/*
 * Shows a watchlist section title with an optional show-all label and routes clicks on the whole
 * row to one of two listeners. bind stores the model in header. The row click listener is attached
 * once in the constructor and reads that field at click time, so it acts on the most recent bind.
 * onHeaderClicked does nothing unless show-all is enabled. It then prefers onHeaderClickListener
 * with the title resource id; otherwise it passes the title text to onSeeAllClickListener.
 */
package com.Synovel.presentation.home_v2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.Synovel.databinding.ItemWatchlistHeaderBinding;
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ViewHolder for a watchlist section header. */
public final class WatchlistHeaderViewHolder extends RecyclerView.ViewHolder {
   public final ItemWatchlistHeaderBinding binding;
   public WatchlistUIModel.WatchlistHeaderUIModel header;
   public Function1<? super Integer, Unit> onHeaderClickListener;
   public Function1<? super String, Unit> onSeeAllClickListener;

   public WatchlistHeaderViewHolder(ItemWatchlistHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Before the first bind, header is null, so a click at that point is ignored.
      binding.getRoot().setOnClickListener(view -> onHeaderClicked(this, view));
   }

   public final void bind(WatchlistUIModel.WatchlistHeaderUIModel item) {
      this.header = item;
      Number titleRes = item.getTitleRes();
      // A title resource takes priority over plain title text.
      if (titleRes != null) {
         int titleResId = titleRes.intValue();
         this.binding.titleText.setText(titleResId);
      } else {
         this.binding.titleText.setText(item.getTitle());
      }

      View showAllView = this.binding.showAllText;
      // 0 and 8 are View.VISIBLE and View.GONE. The click handler checks the same flag, so hiding
      // the label also disables row clicks.
      showAllView.setVisibility(item.isShowAllEnabled() ? 0 : 8);
      TextView showAllText = this.binding.showAllText;
      Integer actionTextRes = item.getShowAllTextRes();
      // Falls back to show_all_content when the model gives no label of its own.
      showAllText.setText(actionTextRes != null ? actionTextRes.intValue() : R.string.show_all_content);
   }

   public final void setOnHeaderClickListener(Function1<? super Integer, Unit> listener) {
      this.onHeaderClickListener = listener;
   }

   public final void setOnSeeAllClickListener(Function1<? super String, Unit> listener) {
      this.onSeeAllClickListener = listener;
   }

   /** Prefers the title resource listener; falls back to the see-all listener with the title text. */
   public static void onHeaderClicked(WatchlistHeaderViewHolder holder, View view) {
      WatchlistUIModel.WatchlistHeaderUIModel current = holder.header;
      if (current != null && current.isShowAllEnabled()) {
         current = holder.header;
         Unit result;
         if (current != null) {
            Number titleRes = current.getTitleRes();
            if (titleRes != null) {
               int titleResId = titleRes.intValue();
               Function1 headerListener = holder.onHeaderClickListener;
               if (headerListener != null) {
                  headerListener.invoke(titleResId);
                  result = Unit.INSTANCE;
               } else {
                  result = null;
               }

               // Returns only when the header listener actually ran. A title resource with no
               // header listener falls through to the see-all path: for example, titleRes set, no
               // header listener and title Crypto sends Crypto to onSeeAllClickListener.
               if (result != null) {
                  return;
               }
            }
         }

         current = holder.header;
         if (current != null) {
            CharSequence title = current.getTitle();
            if (title != null) {
               // An empty title sends nothing to the see-all listener.
               if (title.length() > 0) {
                  Function1<? super String, Unit> seeAllListener = holder.onSeeAllClickListener;
                  if (seeAllListener != null) {
                     seeAllListener.invoke(title.toString());
                  }
               }

               result = Unit.INSTANCE;
            }
         }
      }
   }
}
