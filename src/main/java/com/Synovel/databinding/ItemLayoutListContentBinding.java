/*
 * Binds a list row layout: a ConstraintLayout root holding a divider view, an ImageView
 * imgFavoriteList and a TextView tvListName. inflate creates the tree from
 * R.layout.item_layout_list_content. bind resolves those three ids in order and builds the binding
 * only when all are present.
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

public final class ItemLayoutListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFavoriteList;

  @NonNull
  public final TextView tvListName;

  private ItemLayoutListContentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgFavoriteList, @NonNull TextView tvListName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFavoriteList = imgFavoriteList;
    this.tvListName = tvListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the row's own root; attaching,
    // when asked, happens by hand.
    View root = inflater.inflate(R.layout.item_layout_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutListContentBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block for the throw, so the message names the first
    // missing id among divider, imgFavoriteList and tvListName. For example, a layout lacking both
    // the image and the text reports imgFavoriteList.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgFavoriteList;
      ImageView imgFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteList == null) {
        break missingId;
      }

      id = R.id.tvListName;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      return new ItemLayoutListContentBinding((ConstraintLayout) rootView, divider,
          imgFavoriteList, tvListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
