/*
 * Binds the activity_market_settings layout: a RecyclerView and a toolbar under a LinearLayout
 * root. It is the smallest binding in this set, with two lookups. bind returns the binding only
 * when both are found, and otherwise reports the missing one and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMarketSettingsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView rvMarketSettings;

  public final MaterialToolbar toolbar;

  public ActivityMarketSettingsBinding(LinearLayout rootLayout, RecyclerView rvMarketSettings,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.rvMarketSettings = rvMarketSettings;
    this.toolbar = toolbar;
  }

  public static ActivityMarketSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true, addView attaches it,
    // and parent must not be null.
    View view = inflater.inflate(R.layout.activity_market_settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityMarketSettingsBinding bind(View view) {
    int id;
    missingId: {
      // The RecyclerView is checked before the toolbar, so if both are missing, only
      // rvMarketSettings is reported.
      id = R.id.rvMarketSettings;
      RecyclerView rvMarketSettings = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvMarketSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is not looked up; a cast to LinearLayout stands in for a check and throws on a
      // mismatched root type.
      return new ActivityMarketSettingsBinding((LinearLayout) view, rvMarketSettings, toolbar);
    }
    // This runs only after a break, with id holding the ID of the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This is shorthand for inflating with a null parent and no attachment.
   */
  public static ActivityMarketSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
