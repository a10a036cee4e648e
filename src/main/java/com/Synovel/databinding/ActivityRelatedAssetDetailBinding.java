/*
 * Binds the activity_related_asset_detail layout, rooted at a ConstraintLayout, to typed fields.
 * bind looks up the ad container and five more children by id, wrapping the ad container in its
 * own LayoutBannerAdTemplateBinding. It stores the root a second time as rootContainer. The first
 * missing id is reported by its resource name through c0_2.a. inflate feeds bind the freshly
 * inflated root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRelatedAssetDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found under adContainer, not the view itself.
   */
  @NonNull
  public final LayoutBannerAdTemplateBinding adContainer;

  /**
   * Bound from the layout id imgToolbar; toolbarTitleText below comes from tvToolbarTitle.
   */
  @NonNull
  public final ImageView toolbarImage;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityRelatedAssetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerAdTemplateBinding adContainer, @NonNull ImageView toolbarImage,
      @NonNull ConstraintLayout rootContainer, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.toolbarImage = toolbarImage;
    this.rootContainer = rootContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; a non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_related_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedAssetDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups, on the adContainer view
      // found just above; its result is what the adContainer field holds.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.imgToolbar;
      ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // Casts the root itself rather than searching below it; a root of another type fails here
      // with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above breaks out on null.
      return new ActivityRelatedAssetDetailBinding((ConstraintLayout) rootView, binding_adContainer,
          toolbarImage, rootContainer, tabLayout, toolbar, toolbarTitleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
