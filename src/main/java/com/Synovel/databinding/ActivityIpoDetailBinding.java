/*
 * Binds the activity_ipo_detail layout: an ad container held as a nested
 * LayoutBannerAdTemplateBinding, a RecyclerView, a TabLayout and a toolbar under a LinearLayout
 * root. bind checks them in that order and stops at the first one that is absent. It reports that
 * view's resource name and returns null, so a non-null binding always has all four parts.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIpoDetailBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final LayoutBannerAdTemplateBinding adContainer;

  public final RecyclerView rvIpoDetail;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public ActivityIpoDetailBinding(LinearLayout rootLayout,
      LayoutBannerAdTemplateBinding adContainer, RecyclerView rvIpoDetail, TabLayout tabLayout,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.rvIpoDetail = rvIpoDetail;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public static ActivityIpoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the view is added by hand,
    // and that requires parent to be non-null.
    View view = inflater.inflate(R.layout.activity_ipo_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityIpoDetailBinding bind(View view) {
    int id;
    missingId: {
      // The ad container comes first, so a layout lacking it is reported under adContainer even if
      // other views are missing too.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(view, id);
      if (adContainer == null) {
        break missingId;
      }
      // The nested binding is built right after the ad container is found, before the list, tabs
      // and toolbar are checked.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.rvIpoDetail;
      RecyclerView rvIpoDetail = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvIpoDetail == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout. Every earlier exit path returns null without
      // creating a binding.
      return new ActivityIpoDetailBinding((LinearLayout) view, binding_adContainer, rvIpoDetail,
          tabLayout, toolbar);
    }
    // id still holds the ID from the most recent assignment. If tabLayout was the failing lookup,
    // the message names tabLayout and not the views checked before it.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This is equivalent to inflating with no parent and no attachment.
   */
  public static ActivityIpoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
