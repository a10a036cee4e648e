/*
 * Binds the item_layout_asset_detail_related_assets layout: a ConstraintLayout root holding a
 * LinearLayout, a HorizontalScrollView and a TextView. bind finds the three children by id in that
 * order and builds the binding only if all are present. Otherwise it reports the first missing id
 * and returns null. Both inflate overloads end in bind.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

public final class ItemLayoutAssetDetailRelatedAssetsBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, a ViewGroup, so child views can be added to it at run time.
   */
  @NonNull
  public final LinearLayout relatedAssetsContainer;

  /**
   * Matched by R.id.svNews; the view under that id must be a HorizontalScrollView or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final HorizontalScrollView svNews;

  @NonNull
  public final TextView tvNewsTitle;

  public ItemLayoutAssetDetailRelatedAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout relatedAssetsContainer, @NonNull HorizontalScrollView svNews,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.relatedAssetsContainer = relatedAssetsContainer;
    this.svNews = svNews;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAssetDetailRelatedAssetsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAssetDetailRelatedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_related_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAssetDetailRelatedAssetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the report.
    int id;
    missingId: {
      // Checked first, so a layout missing both this and tvNewsTitle reports only
      // relatedAssetsContainer.
      id = R.id.relatedAssetsContainer;
      LinearLayout relatedAssetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedAssetsContainer == null) {
        break missingId;
      }

      id = R.id.svNews;
      HorizontalScrollView svNews = ViewBindings.findChildViewById(rootView, id);
      if (svNews == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // All three children were found; the root itself must be a ConstraintLayout for the cast.
      return new ItemLayoutAssetDetailRelatedAssetsBinding((ConstraintLayout) rootView,
          relatedAssetsContainer, svNews, tvNewsTitle);
    }
    // The numeric id left by the failed step becomes a readable resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
