/*
 * Binds the activity_notification_settings layout: an AppBarLayout, a RecyclerView and a toolbar,
 * all found by ID under a ConstraintLayout root. bind resolves them in that order and builds the
 * binding only when all three are present. Otherwise the missing ID is reported and null is
 * returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppBarLayout appBarLayout;

  public final RecyclerView rvNotificationSettings;

  public final MaterialToolbar toolbar;

  public ActivityNotificationSettingsBinding(ConstraintLayout rootLayout,
      AppBarLayout appBarLayout, RecyclerView rvNotificationSettings, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.rvNotificationSettings = rvNotificationSettings;
    this.toolbar = toolbar;
  }

  public static ActivityNotificationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. Attaching is a separate addView step, and it needs a non-null
    // parent.
    View view = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityNotificationSettingsBinding bind(View view) {
    int id;
    missingId: {
      // The app bar is looked up before the list and the toolbar. A layout missing several of them
      // is reported under appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvNotificationSettings;
      RecyclerView rvNotificationSettings = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvNotificationSettings == null) {
        break missingId;
      }

      // The toolbar is found from the root by its own ID, not through appBarLayout, so this lookup
      // does not depend on the toolbar sitting inside the app bar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws a ClassCastException if the layout's
      // top element is another type.
      return new ActivityNotificationSettingsBinding((ConstraintLayout) view, appBarLayout,
          rvNotificationSettings, toolbar);
    }
    // This is reached only through a break, with id naming the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This is the same as inflating with a null parent and attachToParent false.
   */
  public static ActivityNotificationSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
