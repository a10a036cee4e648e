/*
 * Binds the activity_notification_history layout. It holds an ad container as a nested
 * LayoutBannerAdTemplateBinding, a RecyclerView, a SwipeRefreshLayout and a toolbar, all under a
 * ConstraintLayout root. Each part is found by its own ID, searching from the root, so the binding
 * does not depend on how these views are nested inside each other. bind returns null after
 * reporting the first ID it cannot find. A returned binding therefore always has all four parts
 * set.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final LayoutBannerAdTemplateBinding adContainer;

  public final RecyclerView rvNotificationHistory;

  public final SwipeRefreshLayout srlNotificationHistory;

  public final MaterialToolbar toolbar;

  public ActivityNotificationHistoryBinding(ConstraintLayout rootLayout,
      LayoutBannerAdTemplateBinding adContainer, RecyclerView rvNotificationHistory,
      SwipeRefreshLayout srlNotificationHistory, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.rvNotificationHistory = rvNotificationHistory;
    this.srlNotificationHistory = srlNotificationHistory;
    this.toolbar = toolbar;
  }

  public static ActivityNotificationHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. The later addView attaches the view only when attachToParent
    // is true, and parent must then be non-null.
    View view = inflater.inflate(R.layout.activity_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityNotificationHistoryBinding bind(View view) {
    int id;
    missingId: {
      // The ad container is resolved first, and its subtree is bound separately just below.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(view, id);
      if (adContainer == null) {
        break missingId;
      }
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      // The list and the refresh layout are looked up separately from the root, not one through
      // the other. This binding ties no gesture to any refresh action.
      id = R.id.rvNotificationHistory;
      RecyclerView rvNotificationHistory = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvNotificationHistory == null) {
        break missingId;
      }

      id = R.id.srlNotificationHistory;
      // The cast to SwipeRefreshLayout means a view with this ID of another type throws instead of
      // being reported as missing.
      SwipeRefreshLayout srlNotificationHistory = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
      if (srlNotificationHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root is cast to ConstraintLayout
      // here.
      return new ActivityNotificationHistoryBinding((ConstraintLayout) view, binding_adContainer,
          rvNotificationHistory, srlNotificationHistory, toolbar);
    }
    // The failing ID is turned into its resource name and reported through ErrorReporter. The
    // caller then receives null rather than an exception.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This overload inflates with no parent and never attaches.
   */
  public static ActivityNotificationHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
