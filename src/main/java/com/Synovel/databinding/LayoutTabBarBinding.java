/*
 * Binds the tab bar layout. inflate creates the view tree from layout_tab_bar and passes its root
 * to bind, which finds the indicator and the two LinearLayout wrappers beneath it and returns a
 * binding that holds direct references to them. The lookups run in a fixed order inside a labeled
 * block, and id always holds the id of the lookup that stopped it.
 */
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

public final class LayoutTabBarBinding implements ViewBinding {
  public final View indicator;

  public final LinearLayout indicatorWrapper;

  public final LinearLayout tabsWrapper;

  public final RelativeLayout rootView;

  public LayoutTabBarBinding(RelativeLayout rootView, View indicator,
      LinearLayout indicatorWrapper, LinearLayout tabsWrapper) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorWrapper = indicatorWrapper;
    this.tabsWrapper = tabsWrapper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTabBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabBarBinding bind(View rootView) {
    // Declared outside the block so the failure message can name the first missing view. For
    // example, if the indicator exists but its wrapper does not, the message names
    // view_indicator_wrapper.
    int id;
    missingId: {
      id = R.id.view_indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_indicator_wrapper;
      LinearLayout indicatorWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorWrapper == null) {
        break missingId;
      }

      id = R.id.view_tabs_wrapper;
      LinearLayout tabsWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsWrapper == null) {
        break missingId;
      }

      return new LayoutTabBarBinding((RelativeLayout) rootView, indicator, indicatorWrapper,
          tabsWrapper);
    }
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
