/*
 * Binds the activity_search_v2 layout, whose root is a LinearLayout, to typed fields. The fields
 * cover the search input, two RecyclerViews, tabs, the toolbar and the no-result texts. inflate
 * creates the layout and calls bind, which first wraps the adContainer view in a
 * LayoutBannerAdTemplateBinding and then finds the other children by id in field order. The
 * binding is built only when every lookup succeeds; the first id that finds nothing is reported by
 * its resource name through c0_2.a.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchV2Binding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding over the view found under adContainer, built before any other lookup in bind.
   */
  @NonNull
  public final LayoutBannerAdTemplateBinding adContainer;

  /**
   * Bound from the layout id etSearch; searchInputLayout below comes from tilSearch.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final LinearLayout informationLayout;

  /**
   * Bound from the layout id rvPopularAssets; searchRecycler below comes from rvSearch.
   */
  @NonNull
  public final RecyclerView popularAssetsRecycler;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound from the layout id tvNoResultFoundDescription, and noResultTitleText below from
   * tvNoResultFoundTitle.
   */
  @NonNull
  public final TextView noResultDescriptionText;

  @NonNull
  public final TextView noResultTitleText;

  public ActivitySearchV2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutBannerAdTemplateBinding adContainer,
      @NonNull TextInputEditText searchEditText, @NonNull LinearLayout informationLayout,
      @NonNull RecyclerView popularAssetsRecycler, @NonNull RecyclerView searchRecycler,
      @NonNull TabLayout tabLayout, @NonNull TextInputLayout searchInputLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView noResultDescriptionText,
      @NonNull TextView noResultTitleText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.searchEditText = searchEditText;
    this.informationLayout = informationLayout;
    this.popularAssetsRecycler = popularAssetsRecycler;
    this.searchRecycler = searchRecycler;
    this.tabLayout = tabLayout;
    this.searchInputLayout = searchInputLayout;
    this.toolbar = toolbar;
    this.noResultDescriptionText = noResultDescriptionText;
    this.noResultTitleText = noResultTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; otherwise
   * it only supplies layout params for the root.
   */
  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order adContainer, etSearch, llInformation, rvPopularAssets, rvSearch,
   * tabLayout, tilSearch, toolbar, tvNoResultFoundDescription, tvNoResultFoundTitle; if
   * llInformation and toolbar are both missing, the message names llInformation.
   */
  @NonNull
  public static ActivitySearchV2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.etSearch;
      TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.llInformation;
      LinearLayout informationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.rvPopularAssets;
      RecyclerView popularAssetsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (popularAssetsRecycler == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout searchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoResultFoundDescription;
      TextView noResultDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvNoResultFoundTitle;
      TextView noResultTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultTitleText == null) {
        break missingId;
      }

      // Every argument is non-null because each lookup above broke out on null; rootView must be a
      // LinearLayout for this cast.
      return new ActivitySearchV2Binding((LinearLayout) rootView, binding_adContainer, searchEditText,
          informationLayout, popularAssetsRecycler, searchRecycler, tabLayout, searchInputLayout,
          toolbar, noResultDescriptionText, noResultTitleText);
    }
    // getResourceName turns the id left by the failed step into package:type/entry form, for
    // example package:id/rvSearch, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
