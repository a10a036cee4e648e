/*
 * Holds typed references to the views of the activity_analyzes_author layout, whose root is a
 * CoordinatorLayout with an app bar, a toolbar and a RecyclerView. inflate creates the layout and
 * passes its root to bind, which looks up each child by id and builds the holder only when all
 * three are found. Otherwise bind throws, naming the first id that was missing.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAnalyzesAuthorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvAnalyzes;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityAnalyzesAuthorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvAnalyzes,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvAnalyzes = rvAnalyzes;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyzesAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout attributes get no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzesAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself and not the parent.
    // Attaching is done by hand afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_analyzes_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyzesAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was looking for and breaks out, so the code
    // after the block always reports the first missing id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvAnalyzes;
      RecyclerView rvAnalyzes = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalyzes == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here.
      return new ActivityAnalyzesAuthorBinding((CoordinatorLayout) rootView, appBarLayout,
          rvAnalyzes, toolBar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
