/*
 * Binds the activity_ipo_list layout. It is the largest binding here: eleven fields, three of
 * which are nested bindings (the ad container and two header views) built from subtrees found by
 * ID. bind runs the lookups in a fixed order, each one guarded by a null check that breaks out of
 * the labeled block. The binding is built only if all ten child lookups succeed and the root is a
 * LinearLayout. Otherwise the first missing ID is reported through ErrorReporter and null is
 * returned, so callers must handle a null result.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIpoListBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final LayoutBannerAdTemplateBinding adContainer;

  /**
   * This holds a nested binding over the headerDraftIpo subtree, not the raw view, so its inner
   * views are reached through it.
   */
  public final ItemLayoutDraftIpoHeaderBinding headerDraftIpo;

  /**
   * This holds a nested binding over the headerPastIpo subtree, built the same way as
   * headerDraftIpo.
   */
  public final ItemLayoutPastIpoHeaderBinding headerPastIpo;

  public final ImageView imgAddWallet;

  public final LinearLayout llNoIpo;

  public final RecyclerView rvIpos;

  public final TabLayout tabLayoutIpoType;

  public final MaterialToolbar toolbar;

  public final TextView tvNoIpoMessage;

  public final TextView tvNoIpoTitle;

  public ActivityIpoListBinding(LinearLayout rootLayout,
      LayoutBannerAdTemplateBinding adContainer, ItemLayoutDraftIpoHeaderBinding headerDraftIpo,
      ItemLayoutPastIpoHeaderBinding headerPastIpo, ImageView imgAddWallet, LinearLayout llNoIpo,
      RecyclerView rvIpos, TabLayout tabLayoutIpoType, MaterialToolbar toolbar,
      TextView tvNoIpoMessage, TextView tvNoIpoTitle) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.headerDraftIpo = headerDraftIpo;
    this.headerPastIpo = headerPastIpo;
    this.imgAddWallet = imgAddWallet;
    this.llNoIpo = llNoIpo;
    this.rvIpos = rvIpos;
    this.tabLayoutIpoType = tabLayoutIpoType;
    this.toolbar = toolbar;
    this.tvNoIpoMessage = tvNoIpoMessage;
    this.tvNoIpoTitle = tvNoIpoTitle;
  }

  public static ActivityIpoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. addView attaches it only when asked, and parent must then
    // be non-null.
    View view = inflater.inflate(R.layout.activity_ipo_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityIpoListBinding bind(View view) {
    int id;
    // There are ten lookups, in the order adContainer, headerDraftIpo, headerPastIpo,
    // imgAddWallet, llNoIpo, rvIpos, tabLayoutIpoType, toolbar, tvNoIpoMessage, tvNoIpoTitle. The
    // first null stops the chain, so only one missing ID is ever reported per call, even when
    // several are absent.
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(view, id);
      if (adContainer == null) {
        break missingId;
      }
      // The nested binding is created as soon as its subtree is found. Any work it does has
      // already happened if a later lookup breaks out.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.headerDraftIpo;
      View headerDraftIpo = ViewBindings.findChildViewById(view, id);
      if (headerDraftIpo == null) {
        break missingId;
      }
      // The header subtree is found as a plain View and handed to
      // ItemLayoutDraftIpoHeaderBinding.bind, so this field holds a binding rather than a View.
      ItemLayoutDraftIpoHeaderBinding binding_headerDraftIpo = ItemLayoutDraftIpoHeaderBinding.bind(headerDraftIpo);

      id = R.id.headerPastIpo;
      View headerPastIpo = ViewBindings.findChildViewById(view, id);
      if (headerPastIpo == null) {
        break missingId;
      }
      // This uses the same pattern as the draft header, with the subtree bound by
      // ItemLayoutPastIpoHeaderBinding.
      ItemLayoutPastIpoHeaderBinding binding_headerPastIpo = ItemLayoutPastIpoHeaderBinding.bind(headerPastIpo);

      id = R.id.imgAddWallet;
      ImageView imgAddWallet = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgAddWallet == null) {
        break missingId;
      }

      id = R.id.llNoIpo;
      LinearLayout llNoIpo = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llNoIpo == null) {
        break missingId;
      }

      id = R.id.rvIpos;
      RecyclerView rvIpos = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvIpos == null) {
        break missingId;
      }

      id = R.id.tabLayoutIpoType;
      TabLayout tabLayoutIpoType = (TabLayout) ViewBindings.findChildViewById(view, id);
      if (tabLayoutIpoType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoIpoMessage;
      TextView tvNoIpoMessage = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvNoIpoMessage == null) {
        break missingId;
      }

      id = R.id.tvNoIpoTitle;
      TextView tvNoIpoTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvNoIpoTitle == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The root is cast to LinearLayout, which
      // throws if the layout's top element is another type.
      return new ActivityIpoListBinding((LinearLayout) view, binding_adContainer,
          binding_headerDraftIpo, binding_headerPastIpo, imgAddWallet, llNoIpo, rvIpos,
          tabLayoutIpoType, toolbar, tvNoIpoMessage, tvNoIpoTitle);
    }
    // This is reached only through a break. For example, if imgAddWallet is the first view
    // missing, id was last set to R.id.imgAddWallet, so the message names that ID.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This overload has no parent, so there are no parent layout params and no attachment.
   */
  public static ActivityIpoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
