/*
 * Binds the home screen layout: a ConstraintLayout root holding a logo image, a close-premium
 * image, an explore-premium layout, a home RecyclerView, a ShimmerFrameLayout, a
 * SwipeRefreshLayout and a toolbar. inflate builds the tree and calls bind. bind treats the root
 * itself as the container, then resolves six children by id and constructs the instance only if
 * all are present.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, since bind passes the cast root for
   * both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closePremiumImage;

  @NonNull
  public final LinearLayout explorePremiumLayout;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView logoImage,
      @NonNull ImageView closePremiumImage, @NonNull LinearLayout explorePremiumLayout,
      @NonNull RecyclerView homeList, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.logoImage = logoImage;
    this.closePremiumImage = closePremiumImage;
    this.explorePremiumLayout = explorePremiumLayout;
    this.homeList = homeList;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for its layout parameters but not attached. parent.addView
   * runs only if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // container is taken from the root rather than searched for, because
    // ViewBindings.findChildViewById only examines descendants of rootView. This cast runs before
    // any id is stored, so a root that is not a ConstraintLayout throws ClassCastException instead
    // of reaching the missing-id message.
    missingId: {
      // The root layout itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgLogo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivClosePremiumBanner;
      ImageView closePremiumImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePremiumImage == null) {
        break missingId;
      }

      id = R.id.llExplorePremium;
      LinearLayout explorePremiumLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (explorePremiumLayout == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView homeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHomeBinding(container, container, logoImage,
          closePremiumImage, explorePremiumLayout, homeList, shimmerLayout, swipeRefresh, toolbar);
    }
    // Example: if rvHome is absent, imgLogo, ivClosePremiumBanner and llExplorePremium were
    // already found, so id holds R.id.rvHome and the message names it. If c0_2.a returns, bind
    // returns null.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
