/*
 * Binds a search category row: a ConstraintLayout root holding an ImageView imgArrow, a
 * MaterialCardView materialCardNewItem and two TextViews. inflate creates the tree from
 * R.layout.item_layout_search_category and hands the root to bind. bind resolves the four ids in
 * order and throws, naming the first missing one. The finished binding only keeps the looked-up
 * references for callers to use.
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

public final class ItemLayoutSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * A Material Components card view, typed as such so callers can set card attributes on it
   * without a cast.
   */
  @NonNull
  public final MaterialCardView materialCardNewItem;

  @NonNull
  public final TextView tvChildTitleNew;

  @NonNull
  public final TextView tvSearchCategory;

  private ItemLayoutSearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull MaterialCardView materialCardNewItem,
      @NonNull TextView tvChildTitleNew, @NonNull TextView tvSearchCategory) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.materialCardNewItem = materialCardNewItem;
    this.tvChildTitleNew = tvChildTitleNew;
    this.tvSearchCategory = tvSearchCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the return value the row
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_layout_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSearchCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the failed id. For
    // example, a missing tvChildTitleNew is reported even if tvSearchCategory is also missing,
    // since the lookups stop there.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.materialCardNewItem;
      MaterialCardView materialCardNewItem = ViewBindings.findChildViewById(rootView, id);
      if (materialCardNewItem == null) {
        break missingId;
      }

      id = R.id.tvChildTitleNew;
      TextView tvChildTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitleNew == null) {
        break missingId;
      }

      id = R.id.tvSearchCategory;
      TextView tvSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCategory == null) {
        break missingId;
      }

      // The cast needs the row root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemLayoutSearchCategoryBinding((ConstraintLayout) rootView, imgArrow,
          materialCardNewItem, tvChildTitleNew, tvSearchCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
