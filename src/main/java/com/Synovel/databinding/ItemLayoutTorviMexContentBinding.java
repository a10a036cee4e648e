/*
 * Binds item_layout_news_analysis_content, a ConstraintLayout holding a ShimmerFrameLayout and a
 * WebView. inflate builds the tree, optionally adds it to a parent, and passes it to bind, which
 * resolves shimmerLayout and then webViewContent. The binding is built only when both exist;
 * otherwise the missing ID's resource name is reported and null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutTorviMexContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final WebView webViewContent;

  public ItemLayoutTorviMexContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTorviMexContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is dereferenced by addView.
   */
  @NonNull
  public static ItemLayoutTorviMexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_news_analysis_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTorviMexContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if it is absent the WebView lookup never runs.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      // The WebView is found in the already inflated tree; bind creates no new one.
      WebView webViewContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new ItemLayoutTorviMexContentBinding((ConstraintLayout) rootView, shimmerLayout,
          webViewContent);
    }
    // id here is whichever of the two lookups failed, e.g. R.id.webViewContent when only the
    // WebView is missing.
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
