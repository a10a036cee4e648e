/*
 * Binds an article layout: a LinearLayout root holding a TextView tvDateTime and a WebView
 * webViewContent. inflate builds the tree from R.layout.layout_item_article_content. bind resolves
 * tvDateTime, then webViewContent, and returns a binding or throws a NullPointerException that
 * names the first missing id.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class LayoutItemArticleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final WebView webViewContent;

  private LayoutItemArticleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateTime, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the article root, which bind needs;
    // attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.layout_item_article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleContentBinding bind(@NonNull View rootView) {
    int id;
    // If tvDateTime is missing, the WebView lookup never runs and the error reports tvDateTime.
    missingId: {
      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new LayoutItemArticleContentBinding((LinearLayout) rootView, tvDateTime,
          webViewContent);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
