/*
 * Binds a layout whose root is a single WebView. bind skips id lookup and returns a binding in
 * which getRoot() and webViewContent are the same WebView instance.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Synovel.R;

public final class ItemLayoutNewContentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webViewContent;

  private ItemLayoutNewContentBinding(@NonNull WebView rootView, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the WebView itself rather than parent, which bind then casts
    // directly.
    View root = inflater.inflate(R.layout.item_layout_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNewContentBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a WebView makes this cast throw ClassCastException.
    WebView webViewContent = (WebView) rootView;

    return new ItemLayoutNewContentBinding((WebView) rootView, webViewContent);
  }
}
