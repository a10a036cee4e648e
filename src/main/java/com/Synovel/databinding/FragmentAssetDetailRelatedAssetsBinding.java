/*
 * Binds the related-assets layout of the asset detail screen: a LinearLayout root with an included
 * banner ad layout, three ConstraintLayout guidelines, a RecyclerView and four TextViews. inflate
 * builds the tree and passes it to bind, which checks all eight children in a fixed order and
 * builds the instance only if each is present. Lookups stop at the first absent id, so a layout
 * missing several views reports only the earliest one in that order.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssetDetailRelatedAssetsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included layout found under adContainer, built by passing that view to its own
   * bind method.
   */
  @NonNull
  public final LayoutBannerAdTemplateBinding adBannerBinding;

  /**
   * The three guidelines come from the ids guideline, guideline2 and guideline3, in that order,
   * and go to first, second and third.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final RecyclerView relatedAssetsList;

  @NonNull
  public final TextView buyingTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sellingTitle;

  @NonNull
  public final TextView spreadTitle;

  public FragmentAssetDetailRelatedAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBannerAdTemplateBinding adBannerBinding, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull RecyclerView relatedAssetsList, @NonNull TextView buyingTitle,
      @NonNull TextView nameText, @NonNull TextView sellingTitle, @NonNull TextView spreadTitle) {
    this.rootView = rootView;
    this.adBannerBinding = adBannerBinding;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.relatedAssetsList = relatedAssetsList;
    this.buyingTitle = buyingTitle;
    this.nameText = nameText;
    this.sellingTitle = sellingTitle;
    this.spreadTitle = spreadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to turn the root's layout_ attributes into
   * layout parameters.
   */
  @NonNull
  public static FragmentAssetDetailRelatedAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetDetailRelatedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_detail_related_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetDetailRelatedAssetsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvSellingTitle and tvSpreadTitle are both missing, the first six lookups
    // pass, the break happens at tvSellingTitle, and only that id is reported.
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.guideline;
      Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline thirdGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.rvRelatedAssets;
      RecyclerView relatedAssetsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relatedAssetsList == null) {
        break missingId;
      }

      id = R.id.tvBuyingTitle;
      TextView buyingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyingTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSellingTitle;
      TextView sellingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellingTitle == null) {
        break missingId;
      }

      id = R.id.tvSpreadTitle;
      TextView spreadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spreadTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the new instance
      // refers to a found view.
      return new FragmentAssetDetailRelatedAssetsBinding((LinearLayout) rootView, binding_adContainer,
          firstGuideline, secondGuideline, thirdGuideline, relatedAssetsList, buyingTitle, nameText,
          sellingTitle, spreadTitle);
    }
    // The missing id is turned into its full resource name with getResourceName before it is
    // passed to c0_2.a. If that call returns, bind returns null.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
