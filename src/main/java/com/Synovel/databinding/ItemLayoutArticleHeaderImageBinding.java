/*
 * Maps the item_layout_article_header_image layout onto typed final fields: a ConstraintLayout
 * root with a header image, a gradient view, and three TextViews for the title, the author name
 * and the reading time. inflate builds the tree and delegates to bind, so both entry points share
 * one validation path: five id lookups in a fixed order that stop at the first miss. Because the
 * fields are final and set only in the private constructor, a binding does not change after it is
 * created.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemLayoutArticleHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvReadingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGradient;

  private ItemLayoutArticleHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHeader, @NonNull TextView tvAuthorName,
      @NonNull TextView tvReadingTime, @NonNull TextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvAuthorName = tvAuthorName;
    this.tvReadingTime = tvReadingTime;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutArticleHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutArticleHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; addView below attaches the root when
    // asked to, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_layout_article_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutArticleHeaderImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow field order: imgHeader, tvAuthorName, tvReadingTime, tvTitle, viewGradient.
      // If two views are missing, only the one earlier in this order is reported.
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvReadingTime;
      TextView tvReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      // viewGradient is typed as a plain View, so any view class carrying this id is accepted.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      return new ItemLayoutArticleHeaderImageBinding((ConstraintLayout) rootView, imgHeader,
          tvAuthorName, tvReadingTime, tvTitle, viewGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error, signals that the layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
