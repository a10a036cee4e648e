/*
 * Binds R.layout.activity_gainer_looser to a typed holder: an included banner, a chip group, four
 * period chips, a SwipeRefreshLayout, a RecyclerView, a tab layout and a toolbar. inflate builds
 * the tree and calls bind, which resolves each child in a fixed order and stops at the first
 * absent id. The root LinearLayout is exposed twice, as rootView and as contentLayout, so both
 * fields refer to the same object.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGainerLooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutBannerAdTemplateBinding adBanner;

  @NonNull
  public final ChipGroup categoryGroup;

  @NonNull
  public final Chip dailyChip;

  @NonNull
  public final Chip monthlyChip;

  @NonNull
  public final Chip weeklyChip;

  @NonNull
  public final Chip yearlyChip;

  /**
   * Not a separate child: bind assigns the root itself here, so anything done through
   * contentLayout also acts on rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView gainerLooserList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout ipoTypeTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityGainerLooserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBannerAdTemplateBinding adBanner, @NonNull ChipGroup categoryGroup,
      @NonNull Chip dailyChip, @NonNull Chip monthlyChip, @NonNull Chip weeklyChip,
      @NonNull Chip yearlyChip, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView gainerLooserList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout ipoTypeTabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.categoryGroup = categoryGroup;
    this.dailyChip = dailyChip;
    this.monthlyChip = monthlyChip;
    this.weeklyChip = weeklyChip;
    this.yearlyChip = yearlyChip;
    this.contentLayout = contentLayout;
    this.gainerLooserList = gainerLooserList;
    this.refreshLayout = refreshLayout;
    this.ipoTypeTabs = ipoTypeTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGainerLooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGainerLooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params if given; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_gainer_looser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGainerLooserBinding bind(@NonNull View rootView) {
    // Any missing view leaves this block and is reported below.
    int id;
    missingId: {
      // The id is adContainer while the field is adBanner; the found view is the root of an
      // included layout and is bound through LayoutBannerAdTemplateBinding.bind.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      LayoutBannerAdTemplateBinding adBanner = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.cgCategory;
      ChipGroup categoryGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      // The four chips are looked up from rootView rather than from categoryGroup, so their ids
      // only need to be findable somewhere under the root.
      id = R.id.chipDaily;
      Chip dailyChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (dailyChip == null) {
        break missingId;
      }

      id = R.id.chipMonthly;
      Chip monthlyChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (monthlyChip == null) {
        break missingId;
      }

      id = R.id.chipWeekly;
      Chip weeklyChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (weeklyChip == null) {
        break missingId;
      }

      id = R.id.chipYearly;
      Chip yearlyChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (yearlyChip == null) {
        break missingId;
      }

      // No lookup and no null check; id is not updated here because no break can occur before it
      // is next assigned.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rvGainerLooser;
      RecyclerView gainerLooserList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gainerLooserList == null) {
        break missingId;
      }

      // The SwipeRefreshLayout and the list are resolved independently from rootView; the binding
      // does not record which of them contains the other.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutIpoType;
      TabLayout ipoTypeTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (ipoTypeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Twelve arguments in constructor order, built from ten successful lookups plus the root;
      // the first argument and contentLayout are the same object.
      return new ActivityGainerLooserBinding((LinearLayout) rootView, adBanner, categoryGroup,
          dailyChip, monthlyChip, weeklyChip, yearlyChip, contentLayout, gainerLooserList,
          refreshLayout, ipoTypeTabs, toolbar);
    }
    // Reached only by a break; id names the first of the ten looked-up views that was absent, and
    // after c0_2.a receives the message the method returns null.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
