/*
 * Wraps the item_layout_asset_detail_news_item layout in typed references to its root
 * ConstraintLayout and four child views. Both inflate overloads end in bind, which finds each
 * child by id and builds the binding only when all four exist. If one is missing, bind reports the
 * first missing id and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

public final class ItemLayoutAssetDetailNewsItemBinding implements ViewBinding {

  /**
   * Root of the layout, filled by bind with the view it was given, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemLayoutAssetDetailNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvNews, @NonNull ImageView imgNews, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvNews = cvNews;
    this.imgNews = imgNews;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAssetDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAssetDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent but leaves attaching to the next step, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAssetDetailNewsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the report.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is the first missing one: with cvNews found
      // and imgNews absent, id ends as R.id.imgNews.
      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, and it requires the root to be a
      // ConstraintLayout.
      return new ItemLayoutAssetDetailNewsItemBinding((ConstraintLayout) rootView, cvNews, imgNews,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
