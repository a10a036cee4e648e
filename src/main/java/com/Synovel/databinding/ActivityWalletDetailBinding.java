package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout xml "activity_wallet_detail.xml" file.
 */
public final class ActivityWalletDetailBinding implements ViewBinding {
  /**
   * root and rootLayout are the same LinearLayout instance, because the layout root carries an id
   * of its own.
   */
  public ActivityWalletDetailBinding(LinearLayout root, LayoutBannerAdTemplateBinding adContainer,
      MaterialButton btnAddOperation, LinearLayout llEmptyWallet, LinearLayout rootLayout,
      TabLayout tabLayout, MaterialToolbar toolbar, TextView tvWalletTitle,
      ViewPager2 vpWalletDetail) {
    this.root = root;
    this.adContainer = adContainer;
    this.btnAddOperation = btnAddOperation;
    this.llEmptyWallet = llEmptyWallet;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvWalletTitle = tvWalletTitle;
    this.vpWalletDetail = vpWalletDetail;
  }

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LayoutBannerAdTemplateBinding adContainer;

  @NonNull
  public final MaterialButton btnAddOperation;

  @NonNull
  public final LinearLayout llEmptyWallet;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final ViewPager2 vpWalletDetail;

  /**
   * Inflates the views included in the layout. If {@code attachToParent} is true,
   * the inflated layout will be attached to {@code parent}.
   * @param inflater the inflater to inflate the views of the binding class.
   * @param parent the view group to use as the parent of the inflated layout.
   * @param attachToParent whether to attach the inflated layout to the parent.
   * @return the instance of {@code ActivityWalletDetailBinding} of the inflated views.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand if requested. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} hierarchy with the {@code root}.
   * @param rootView the root of the inflated layout.
   * @return the instance of {@code ActivityWalletDetailBinding} bound with view tree.
   */
  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    @SuppressWarnings("CheckResult")
    @IdRes
    int id;
    // The first missing id breaks out of the block. The order of the lookups below fixes which id
    // is reported.
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Binding the included banner layout applies its own required-view checks before the lookups
      // here continue.
      LayoutBannerAdTemplateBinding adContainerBinding = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.btnAddOperation;
      MaterialButton btnAddOperation = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddOperation == null) {
        break missingId;
      }

      id = R.id.llEmptyWallet;
      LinearLayout llEmptyWallet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyWallet == null) {
        break missingId;
      }

      // The root view is used directly instead of being looked up. No null check is needed because
      // rootView is the root itself, so this cast also needs a LinearLayout root.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.tvWalletTitle;
      TextView tvWalletTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      id = R.id.vpWalletDetail;
      ViewPager2 vpWalletDetail = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpWalletDetail == null) {
        break missingId;
      }

      // Casting rootView again for root yields the same object as rootLayout.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, adContainerBinding,
          btnAddOperation, llEmptyWallet, rootLayout, tabLayout, toolbar, tvWalletTitle,
          vpWalletDetail);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the views included in the layout.
   * @param inflater the inflater to inflate the views of the binding class.
   * @return the instance of {@code ActivityWalletDetailBinding} of the inflated views.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * @return the root view of this {@code ActivityWalletDetailBinding}.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
