/*
 * Binds the activity_initial layout. bind looks up the ad container, the bottom navigation view
 * and the container FrameLayout, in that order, and wraps the ad container's subtree in its own
 * LayoutBannerAdTemplateBinding, so its children are reached through that nested object. When
 * every lookup succeeds, the root ConstraintLayout and these parts are stored in one holder.
 * Otherwise the ID of the first missing view is reported and null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitialBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final LayoutBannerAdTemplateBinding adContainer;

  public final BottomNavigationView bottomNavigationView;

  public final FrameLayout container;

  public ActivityInitialBinding(ConstraintLayout rootLayout,
      LayoutBannerAdTemplateBinding adContainer, BottomNavigationView bottomNavigationView,
      FrameLayout container) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
  }

  public static ActivityInitialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached (attachToRoot is false) and added to parent only on request;
    // attachToParent set to true requires a non-null parent.
    View view = inflater.inflate(R.layout.activity_initial, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityInitialBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(view, id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad container is found as a plain View and then bound on its own. This nested bind runs
      // before the remaining lookups, so it has already happened even if a later lookup breaks out
      // and the whole bind returns null.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without any lookup, so a different root type throws a
      // ClassCastException here rather than producing a report.
      return new ActivityInitialBinding((ConstraintLayout) view, binding_adContainer,
          bottomNavigationView, container);
    }
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Passing a null parent with false means no layout params from a parent and no attachment.
   */
  public static ActivityInitialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
