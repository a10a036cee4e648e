/*
 * Binds the asset detail news-and-analyses layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree and delegates to bind, which requires that list to be present before it
 * constructs the instance.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssetDetailNewsAndAnalyzesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsAndAnalyzesList;

  public FragmentAssetDetailNewsAndAnalyzesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsAndAnalyzesList) {
    this.rootView = rootView;
    this.newsAndAnalyzesList = newsAndAnalyzesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetDetailNewsAndAnalyzesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetDetailNewsAndAnalyzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_detail_news_and_analyzes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetDetailNewsAndAnalyzesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRelatedNewsAndAnalyzes;
      // ViewBindings.findChildViewById searches only beneath rootView, so the list must be a
      // descendant, not the root itself. A view with this id but of another type fails the
      // RecyclerView cast.
      RecyclerView newsAndAnalyzesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsAndAnalyzesList == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, so a root of a different type
      // throws ClassCastException at this point rather than reaching the missing-id message.
      return new FragmentAssetDetailNewsAndAnalyzesBinding((LinearLayout) rootView, newsAndAnalyzesList);
    }
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
