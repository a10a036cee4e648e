package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout xml "activity_wallet.xml" file.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Included layouts are stored as their own binding objects rather than as raw views, so callers
   * reach their children through those bindings.
   */
  public ActivityWalletBinding(ConstraintLayout root, LayoutBannerAdTemplateBinding adContainer,
      AppBarLayout appBarLayout, MaterialButton btnCreateWallet, CoordinatorLayout clWallets,
      LayoutWalletHeaderBinding header, ImageView imgAddWallet, LinearLayout llAddWallet,
      RecyclerView rvWallets, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar,
      Toolbar toolbarWalletTotalAssets, TextView tvAddWallet) {
    this.root = root;
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.btnCreateWallet = btnCreateWallet;
    this.clWallets = clWallets;
    this.header = header;
    this.imgAddWallet = imgAddWallet;
    this.llAddWallet = llAddWallet;
    this.rvWallets = rvWallets;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarWalletTotalAssets = toolbarWalletTotalAssets;
    this.tvAddWallet = tvAddWallet;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBannerAdTemplateBinding adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCreateWallet;

  @NonNull
  public final CoordinatorLayout clWallets;

  @NonNull
  public final LayoutWalletHeaderBinding header;

  @NonNull
  public final ImageView imgAddWallet;

  @NonNull
  public final LinearLayout llAddWallet;

  @NonNull
  public final RecyclerView rvWallets;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Toolbar toolbarWalletTotalAssets;

  @NonNull
  public final TextView tvAddWallet;

  /**
   * Inflates the views included in the layout. If {@code attachToParent} is true,
   * the inflated layout will be attached to {@code parent}.
   * @param inflater the inflater to inflate the views of the binding class.
   * @param parent the view group to use as the parent of the inflated layout.
   * @param attachToParent whether to attach the inflated layout to the parent.
   * @return the instance of {@code ActivityWalletBinding} of the inflated views.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply, then added only on request.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} hierarchy with the {@code root}.
   * @param rootView the root of the inflated layout.
   * @return the instance of {@code ActivityWalletBinding} bound with view tree.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    @SuppressWarnings("CheckResult")
    @IdRes
    int id;
    // The lookups run in a fixed order, and the first null breaks out. That order decides which id
    // the error reports.
    missingId: {
      // The include needs both checks: its root view must exist, and then its own bind must
      // succeed.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. It applies its own
      // required-view checks to the included layout.
      LayoutBannerAdTemplateBinding adContainerBinding = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCreateWallet;
      MaterialButton btnCreateWallet = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWallet == null) {
        break missingId;
      }

      id = R.id.clWallets;
      CoordinatorLayout clWallets = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWallets == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is an include root. Only the nested binding exposes
      // typed children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutWalletHeaderBinding headerBinding = LayoutWalletHeaderBinding.bind(header);

      id = R.id.imgAddWallet;
      ImageView imgAddWallet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddWallet == null) {
        break missingId;
      }

      id = R.id.llAddWallet;
      LinearLayout llAddWallet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddWallet == null) {
        break missingId;
      }

      id = R.id.rvWallets;
      RecyclerView rvWallets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWallets == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarWalletTotalAssets;
      Toolbar toolbarWalletTotalAssets = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletTotalAssets == null) {
        break missingId;
      }

      id = R.id.tvAddWallet;
      TextView tvAddWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddWallet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root is another type throws
      // ClassCastException.
      return new ActivityWalletBinding((ConstraintLayout) rootView, adContainerBinding,
          appBarLayout, btnCreateWallet, clWallets, headerBinding, imgAddWallet, llAddWallet,
          rvWallets, swipeRefreshLayout, toolbar, toolbarWalletTotalAssets, tvAddWallet);
    }
    // id is still the value from the lookup that broke out, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the views included in the layout.
   * @param inflater the inflater to inflate the views of the binding class.
   * @return the instance of {@code ActivityWalletBinding} of the inflated views.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * @return the root view of this {@code ActivityWalletBinding}.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
