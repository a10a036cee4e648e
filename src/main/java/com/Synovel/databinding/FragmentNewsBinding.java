/*
 * Binds the five required children of fragment_news to final fields: a chip group, its horizontal
 * scroller, a RecyclerView, a SwipeRefreshLayout and a toolbar. inflate creates the views and
 * delegates to bind. bind checks each ID in turn and returns a holder only if all five exist.
 * Otherwise it passes the first missing ID's resource name to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ChipGroup cgCategory;

  public final HorizontalScrollView hsvCategory;

  public final RecyclerView rvNews;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MaterialToolbar toolbar;

  public FragmentNewsBinding(ConstraintLayout rootView, ChipGroup cgCategory, HorizontalScrollView hsvCategory, RecyclerView rvNews, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cgCategory = cgCategory;
    this.hsvCategory = hsvCategory;
    this.rvNews = rvNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * by hand; parent must be non-null when attachToParent is true.
   */
  public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static FragmentNewsBinding bind(View rootView) {
    // Lookup order is cgCategory, hsvCategory, rvNews, swipeRefreshLayout, toolbar; for example,
    // if rvNews is absent, the message names R.id.rvNews and the last two IDs are never searched.
    int id = R.id.cgCategory;
    ChipGroup chipGroup = (ChipGroup)ViewBindings.findChildViewById(rootView, id);
    if (chipGroup != null) {
      id = R.id.hsvCategory;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView)ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView != null) {
        id = R.id.rvNews;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          id = R.id.swipeRefreshLayout;
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
          if (swipeRefreshLayout != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
            // With all five found, rootView is cast to ConstraintLayout; a root of another type
            // throws ClassCastException here.
            if (materialToolbar != null)
              return new FragmentNewsBinding((ConstraintLayout)rootView, chipGroup, horizontalScrollView, recyclerView, swipeRefreshLayout, materialToolbar);
          }
        }
      }
    }
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Passes a null parent, so the inflated root is never attached.
   */
  public static FragmentNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
