/*
 * Binds the required child views of the fragment_market layout to typed final fields, so callers
 * can reach the toolbar, search field, tab chips, asset list and refresh container without their
 * own lookups. inflate builds the view tree and hands it to bind. bind looks up each child by ID
 * in a fixed order and builds the holder only when every one is found. Otherwise it passes a
 * message naming the first missing ID to c0_2.a and returns null, so callers must be ready for a
 * null binding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * The layout's root and the value getRoot returns; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ChipGroup cgTabs;

  public final TextInputEditText etSearch;

  public final HorizontalScrollView hsvTabs;

  public final RecyclerView rvAssets;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextInputLayout tilSearch;

  public final MaterialToolbar toolbar;

  public FragmentMarketBinding(ConstraintLayout rootView, ChipGroup cgTabs, TextInputEditText etSearch, HorizontalScrollView hsvTabs, RecyclerView rvAssets, SwipeRefreshLayout swipeRefreshLayout, TextInputLayout tilSearch, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cgTabs = cgTabs;
    this.etSearch = etSearch;
    this.hsvTabs = hsvTabs;
    this.rvAssets = rvAssets;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view by hand when attachToParent is true; in that case parent must be non-null, or addView
   * throws NullPointerException.
   */
  public static FragmentMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static FragmentMarketBinding bind(View rootView) {
    // id is reassigned before each lookup so that, when the nested checks stop, it still names the
    // view that was not found; for example, if etSearch is absent, the message names R.id.etSearch
    // and hsvTabs onward are never searched.
    int id = R.id.cgTabs;
    ChipGroup chipGroup = (ChipGroup)ViewBindings.findChildViewById(rootView, id);
    if (chipGroup != null) {
      id = R.id.etSearch;
      TextInputEditText textInputEditText = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText != null) {
        id = R.id.hsvTabs;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView)ViewBindings.findChildViewById(rootView, id);
        if (horizontalScrollView != null) {
          id = R.id.rvAssets;
          RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
              id = R.id.tilSearch;
              TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
              if (textInputLayout != null) {
                id = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
                if (materialToolbar != null)
                  return new FragmentMarketBinding((ConstraintLayout)rootView, chipGroup, textInputEditText, horizontalScrollView, recyclerView, swipeRefreshLayout, textInputLayout, materialToolbar);
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returns null; getResourceName turns the int ID into its
    // package-qualified name for the message.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  /**
   * With a null parent, the inflated root gets no parent-derived layout parameters and is never
   * attached.
   */
  public static FragmentMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
