/*
 * Binds item_home_asset_chips, a HorizontalScrollView root with a ChipGroup inside. inflate builds
 * the tree and can attach it to a parent. bind finds the group by R.id.cgAssetCategory and returns
 * a binding when it exists; when it does not, bind reports its resource name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.Synovel.R;
import com.google.android.material.chip.ChipGroup;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeAssetChipsBinding implements ViewBinding {
  /**
   * bind gets this by casting the view passed in, so that view must be a HorizontalScrollView.
   */
  public final HorizontalScrollView scrollRoot;

  public final ChipGroup assetCategoryGroup;

  public ItemHomeAssetChipsBinding(HorizontalScrollView scrollRoot, ChipGroup assetCategoryGroup) {
    this.scrollRoot = scrollRoot;
    this.assetCategoryGroup = assetCategoryGroup;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return scrollRoot;
  }

  public static ItemHomeAssetChipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeAssetChipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View view = inflater.inflate(R.layout.item_home_asset_chips, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHomeAssetChipsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cgAssetCategory;
      ChipGroup cgAssetCategory = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (cgAssetCategory == null) {
        break missingId;
      }

      return new ItemHomeAssetChipsBinding((HorizontalScrollView) rootView, cgAssetCategory);
    }
    // If the chip group is absent, its resource name goes to c0_2.a and the caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: " + missingId);
    return null;
  }
}
