/*
 * Binds the item_layout_asset_detail_news layout and, through it, three included copies of the
 * news item layout. bind finds each include's root view by id and binds its contents with
 * ItemLayoutAssetDetailNewsItemBinding.bind before moving on. It then finds a HorizontalScrollView
 * and two TextViews, and passes the three nested bindings and these views to the constructor along
 * with the root. If any of the six ids is missing, its resource name goes in a message to c0_2.a
 * and the method returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

public final class ItemLayoutAssetDetailNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view found at includedFirstNews, not that view itself.
   */
  @NonNull
  public final ItemLayoutAssetDetailNewsItemBinding includedFirstNews;

  @NonNull
  public final ItemLayoutAssetDetailNewsItemBinding includedSecondNews;

  @NonNull
  public final ItemLayoutAssetDetailNewsItemBinding includedThirdNews;

  @NonNull
  public final HorizontalScrollView svNews;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSeeAllNews;

  /**
   * Takes the three nested bindings in first, second, third order, then the plain views; bind
   * passes them in exactly this order.
   */
  public ItemLayoutAssetDetailNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLayoutAssetDetailNewsItemBinding includedFirstNews,
      @NonNull ItemLayoutAssetDetailNewsItemBinding includedSecondNews,
      @NonNull ItemLayoutAssetDetailNewsItemBinding includedThirdNews,
      @NonNull HorizontalScrollView svNews, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvSeeAllNews) {
    this.rootView = rootView;
    this.includedFirstNews = includedFirstNews;
    this.includedSecondNews = includedSecondNews;
    this.includedThirdNews = includedThirdNews;
    this.svNews = svNews;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSeeAllNews = tvSeeAllNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutAssetDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLayoutAssetDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutAssetDetailNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.includedFirstNews;
      // The include is found as a plain View with no cast, so its root may be any View type before
      // it is handed to the nested bind.
      View includedFirstNews = ViewBindings.findChildViewById(rootView, id);
      if (includedFirstNews == null) {
        break missingId;
      }
      // Binding happens right after each include is found. If a later id is missing, this nested
      // binding has already been built and is simply dropped when the break jumps to the failure
      // path.
      ItemLayoutAssetDetailNewsItemBinding binding_includedFirstNews = ItemLayoutAssetDetailNewsItemBinding.bind(includedFirstNews);

      id = R.id.includedSecondNews;
      View includedSecondNews = ViewBindings.findChildViewById(rootView, id);
      if (includedSecondNews == null) {
        break missingId;
      }
      ItemLayoutAssetDetailNewsItemBinding binding_includedSecondNews = ItemLayoutAssetDetailNewsItemBinding.bind(includedSecondNews);

      id = R.id.includedThirdNews;
      View includedThirdNews = ViewBindings.findChildViewById(rootView, id);
      if (includedThirdNews == null) {
        break missingId;
      }
      // As with the first two includes, the nested bind's result goes straight into the
      // constructor call below.
      ItemLayoutAssetDetailNewsItemBinding binding_includedThirdNews = ItemLayoutAssetDetailNewsItemBinding.bind(includedThirdNews);

      id = R.id.svNews;
      HorizontalScrollView svNews = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svNews == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAllNews;
      TextView tvSeeAllNews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllNews == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups and the three nested
      // binds.
      return new ItemLayoutAssetDetailNewsBinding((ConstraintLayout) rootView,
          binding_includedFirstNews, binding_includedSecondNews, binding_includedThirdNews, svNews,
          tvNewsTitle, tvSeeAllNews);
    }
    // For example, if the second include is absent, the first is found and bound, id is left at
    // R.id.includedSecondNews, and the name resolved here ends in id/includedSecondNews.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
