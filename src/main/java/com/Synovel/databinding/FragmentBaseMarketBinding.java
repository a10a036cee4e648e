/*
 * Gives typed access to nineteen views of the fragment_base_market layout plus its
 * CoordinatorLayout root. Code gets an instance either through an inflate overload, which inflates
 * and then calls bind, or by calling bind on a view it already has. bind looks up every child by
 * id in a fixed order and throws on the first one missing. As a result the constructor, and so
 * every field, is only reached with all nineteen views present. The fields are final and public,
 * so holders read views straight from them for as long as they keep the binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBaseMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the argument of bind cast to CoordinatorLayout, not a lookup
   * result.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by its own id under rootView like the other fields. getRoot, not this field, gives back
   * the view that bind was called with.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The six cv fields and the six tv fields share suffixes (Category, Currency, PriceChange,
   * Sector, Sort, Value), and each is its own required lookup. None of them can be dropped from
   * the layout without bind failing.
   */
  @NonNull
  public final MaterialCardView cvCategorySettings;

  @NonNull
  public final MaterialCardView cvCurrencySettings;

  @NonNull
  public final MaterialCardView cvPriceChangeSettings;

  @NonNull
  public final MaterialCardView cvSectorSettings;

  @NonNull
  public final MaterialCardView cvSortSettings;

  @NonNull
  public final MaterialCardView cvValueSettings;

  @NonNull
  public final ImageView imgSortSymbol;

  @NonNull
  public final HorizontalScrollView svSettings;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvCategorySettings;

  @NonNull
  public final TextView tvCurrencySettings;

  @NonNull
  public final TextView tvPriceChangeSettings;

  @NonNull
  public final TextView tvSectorSettings;

  @NonNull
  public final TextView tvSortSettings;

  @NonNull
  public final TextView tvValueSettings;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way in. It just stores the twenty references, in the same order
   * as bind's lookups after rootView.
   */
  private FragmentBaseMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialCardView cvCategorySettings, @NonNull MaterialCardView cvCurrencySettings,
      @NonNull MaterialCardView cvPriceChangeSettings, @NonNull MaterialCardView cvSectorSettings,
      @NonNull MaterialCardView cvSortSettings, @NonNull MaterialCardView cvValueSettings,
      @NonNull ImageView imgSortSymbol, @NonNull HorizontalScrollView svSettings,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolBar,
      @NonNull TextView tvCategorySettings, @NonNull TextView tvCurrencySettings,
      @NonNull TextView tvPriceChangeSettings, @NonNull TextView tvSectorSettings,
      @NonNull TextView tvSortSettings, @NonNull TextView tvValueSettings,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cvCategorySettings = cvCategorySettings;
    this.cvCurrencySettings = cvCurrencySettings;
    this.cvPriceChangeSettings = cvPriceChangeSettings;
    this.cvSectorSettings = cvSectorSettings;
    this.cvSortSettings = cvSortSettings;
    this.cvValueSettings = cvValueSettings;
    this.imgSortSymbol = imgSortSymbol;
    this.svSettings = svSettings;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvCategorySettings = tvCategorySettings;
    this.tvCurrencySettings = tvCurrencySettings;
    this.tvPriceChangeSettings = tvPriceChangeSettings;
    this.tvSectorSettings = tvSectorSettings;
    this.tvSortSettings = tvSortSettings;
    this.tvValueSettings = tvValueSettings;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, if given, only shapes the root's layout
    // params, and the following addView attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating can still fail here, because bind throws if the inflated layout lacks any of the
    // nineteen ids.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up, then breaks out of the labelled block on null,
    // so the throw below always sees the id that failed. The order decides which id is reported
    // when several are absent. For example, with toolBar and viewPager both missing, toolBar is
    // checked twelfth and viewPager last, so the message names toolBar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cvCategorySettings;
      MaterialCardView cvCategorySettings = ViewBindings.findChildViewById(rootView, id);
      if (cvCategorySettings == null) {
        break missingId;
      }

      id = R.id.cvCurrencySettings;
      MaterialCardView cvCurrencySettings = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrencySettings == null) {
        break missingId;
      }

      id = R.id.cvPriceChangeSettings;
      MaterialCardView cvPriceChangeSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvPriceChangeSettings == null) {
        break missingId;
      }

      id = R.id.cvSectorSettings;
      MaterialCardView cvSectorSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvSectorSettings == null) {
        break missingId;
      }

      id = R.id.cvSortSettings;
      MaterialCardView cvSortSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvSortSettings == null) {
        break missingId;
      }

      id = R.id.cvValueSettings;
      MaterialCardView cvValueSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvValueSettings == null) {
        break missingId;
      }

      id = R.id.imgSortSymbol;
      ImageView imgSortSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgSortSymbol == null) {
        break missingId;
      }

      id = R.id.svSettings;
      HorizontalScrollView svSettings = ViewBindings.findChildViewById(rootView, id);
      if (svSettings == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCategorySettings;
      TextView tvCategorySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySettings == null) {
        break missingId;
      }

      id = R.id.tvCurrencySettings;
      TextView tvCurrencySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySettings == null) {
        break missingId;
      }

      id = R.id.tvPriceChangeSettings;
      TextView tvPriceChangeSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeSettings == null) {
        break missingId;
      }

      id = R.id.tvSectorSettings;
      TextView tvSectorSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorSettings == null) {
        break missingId;
      }

      id = R.id.tvSortSettings;
      TextView tvSortSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSettings == null) {
        break missingId;
      }

      id = R.id.tvValueSettings;
      TextView tvValueSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSettings == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups are non-null. The cast throws ClassCastException
      // if the view passed to bind is not a CoordinatorLayout.
      return new FragmentBaseMarketBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, cvCategorySettings, cvCurrencySettings, cvPriceChangeSettings,
          cvSectorSettings, cvSortSettings, cvValueSettings, imgSortSymbol, svSettings, tabLayout,
          toolBar, tvCategorySettings, tvCurrencySettings, tvPriceChangeSettings, tvSectorSettings,
          tvSortSettings, tvValueSettings, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
