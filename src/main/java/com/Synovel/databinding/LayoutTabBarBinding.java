package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_tab_bar. bind requires all three child ids to be present under a
 * RelativeLayout root.
 */
public final class LayoutTabBarBinding implements ViewBinding {
  public final View viewIndicator;

  public final LinearLayout viewIndicatorWrapper;

  public final LinearLayout viewTabsWrapper;

  public final RelativeLayout rootView;

  public LayoutTabBarBinding(RelativeLayout rootView, View viewIndicator,
      LinearLayout viewIndicatorWrapper, LinearLayout viewTabsWrapper) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.viewIndicatorWrapper = viewIndicatorWrapper;
    this.viewTabsWrapper = viewTabsWrapper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTabBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout params are used, then attaches only on
   * request. attachToParent true with a null parent throws on addView.
   */
  public static LayoutTabBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabBarBinding bind(View rootView) {
    // id always holds the most recently looked-up id. After a break it names the first child that
    // was not found, and the error message reports it.
    int id;
    missingId: {
      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_indicator_wrapper;
      LinearLayout viewIndicatorWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorWrapper == null) {
        break missingId;
      }

      id = R.id.view_tabs_wrapper;
      LinearLayout viewTabsWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTabsWrapper == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root of the wrong type with all
      // ids present fails here, not at a lookup.
      return new LayoutTabBarBinding((RelativeLayout) rootView, viewIndicator, viewIndicatorWrapper,
          viewTabsWrapper);
    }
    // Reached only through a break, so getResourceName receives an id that exists in R. The method
    // returns null after c0_2.a.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
