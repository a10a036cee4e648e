/*
 * Shows up to three news previews for an asset in fixed slots, plus a see-all link, and reports
 * taps through two optional callbacks. bind stores the latest NewsState in a field, because the
 * slot click handlers find their item in that stored list by position rather than reading it from
 * the views. A tap on slot 0, 1 or 2 looks up that position and passes the item's id to
 * onNewsClick, while see-all calls onMoreClick. Listeners are set once in the constructor and read
 * the current state on each tap.
 */
package app.assetdetail.sections;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.common.utils.extensions.ImageViewExtensionsKt;
import com.Synovel.databinding.ItemLayoutAssetDetailNewsBinding;
import com.Synovel.databinding.ItemLayoutAssetDetailNewsItemBinding;
import com.Synovel.domain.model.news_analysis.TorviMex;
import com.Synovel.presentation.asset_detail.home.NewsState;

import java.util.Iterator;
import java.util.List;

import lg.ActionCallback;
import lg.ValueCallback;

import xf.ListExtensions;
import xf.ListUtils;

public final class NewsViewHolder extends BaseViewHolder {
   /**
    * Set only by bind. It is null before the first bind, and while it is null, slot taps send
    * nothing.
    */
   public NewsState newsState;
   public final ItemLayoutAssetDetailNewsBinding binding;
   public final ValueCallback onNewsClick;
   public final ActionCallback onMoreClick;

   public NewsViewHolder(ItemLayoutAssetDetailNewsBinding binding, ValueCallback onNewsClick, ActionCallback onMoreClick) {
      super(binding);
      this.binding = binding;
      this.onNewsClick = onNewsClick;
      this.onMoreClick = onMoreClick;
      binding.includedFirstNews.getRoot().setOnClickListener(view -> onFirstNewsClicked(this, view));
      binding.includedSecondNews.getRoot().setOnClickListener(view -> onSecondNewsClicked(this, view));
      binding.includedThirdNews.getRoot().setOnClickListener(view -> onThirdNewsClicked(this, view));
      binding.tvSeeAllNews.setOnClickListener(view -> onSeeAllClicked(this, view));
   }

   public static void onFirstNewsClicked(NewsViewHolder holder, View view) {
      holder.onNewsItemSelected(0);
   }

   public static void onSecondNewsClicked(NewsViewHolder holder, View view) {
      holder.onNewsItemSelected(1);
   }

   public static void onSeeAllClicked(NewsViewHolder holder, View view) {
      ActionCallback callback = holder.onMoreClick;
      if (callback != null) {
         callback.invoke();
      }
   }

   public static void onThirdNewsClicked(NewsViewHolder holder, View view) {
      holder.onNewsItemSelected(2);
   }

   public void bind(NewsState model) {
      this.newsState = model;
      // Only the first three items are used; all slots are hidden first so a slot with no item
      // does not keep showing content from an earlier bind.
      this.binding.includedFirstNews.getRoot().setVisibility(View.GONE);
      this.binding.includedSecondNews.getRoot().setVisibility(View.GONE);
      this.binding.includedThirdNews.getRoot().setVisibility(View.GONE);
      // The cap of three limits the loop. With five news items, only indices 0 to 2 are visited;
      // with one item, the second and third slots stay hidden.
      Iterator iterator = ListExtensions.take(model.getNewsList(), 3).iterator();
      int index = 0;

      while (iterator.hasNext()) {
         Object next = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            ListUtils.throwIndexOverflow();
         }

         TorviMex item = (TorviMex) next;
         // Index 0 fills the first slot, 1 the second and 2 the third.
         if (index != 0) {
            if (index != 1) {
               if (index == 2) {
                  this.bindNewsItem(item, this.binding.includedThirdNews);
               }
            } else {
               this.bindNewsItem(item, this.binding.includedSecondNews);
            }
         } else {
            this.bindNewsItem(item, this.binding.includedFirstNews);
         }

         index = nextIndex;
      }
   }

   /**
    * Showing the slot root here undoes the GONE set at the start of bind, so only slots that
    * received an item become visible again. The image is loaded through a placeholder helper so
    * the slot has a picture while it loads.
    */
   public final void bindNewsItem(TorviMex item, ItemLayoutAssetDetailNewsItemBinding binding) {
      ConstraintLayout root = binding.getRoot();
      ViewUtils.show(root);
      binding.tvTitle.setText(item.getTitle());
      binding.tvTime.setText(item.getPublishDateStr());
      ImageViewExtensionsKt.loadWithPlaceholder(binding.imgNews, item.getImage());
   }

   /**
    * getOrNull returns null for a position past the end of the list, so a tap when the list is
    * shorter, or when the state or list is null, invokes nothing.
    */
   public final void onNewsItemSelected(int number) {
      NewsState state = this.newsState;
      if (state != null) {
         List newsList = state.getNewsList();
         if (newsList != null) {
            TorviMex item = (TorviMex) ListExtensions.getOrNull(newsList, number);
            if (item != null) {
               ValueCallback callback = this.onNewsClick;
               if (callback != null) {
                  callback.invoke(item.getId());
               }
            }
         }
      }

   }
}
