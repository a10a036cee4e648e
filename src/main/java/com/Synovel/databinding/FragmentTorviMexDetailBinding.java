/*
 * Binds a layout holding a comment input area, a reply indicator and a RecyclerView, and wraps the
 * two areas in their own nested bindings. inflate loads R.layout.fragment_news_analysis_detail and
 * passes it to bind. bind finds each container by ID and delegates it to
 * LayoutCommentInputBinding.bind or LayoutReplyIndicatorBinding.bind. If a container or the list
 * is missing, the first missing ID's name goes to c0_2.a and null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTorviMexDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the view with ID commentInputContainer.
   */
  public final LayoutCommentInputBinding layoutCommentInput;

  public final LayoutReplyIndicatorBinding layoutReplyIndicator;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvTorviMexDetail;

  /**
   * rootLayout and rootView are given the same object by bind().
   */
  public FragmentTorviMexDetailBinding(ConstraintLayout rootView, LayoutCommentInputBinding layoutCommentInput, LayoutReplyIndicatorBinding layoutReplyIndicator, ConstraintLayout rootLayout, RecyclerView rvTorviMexDetail) {
    this.rootView = rootView;
    this.layoutCommentInput = layoutCommentInput;
    this.layoutReplyIndicator = layoutReplyIndicator;
    this.rootLayout = rootLayout;
    this.rvTorviMexDetail = rvTorviMexDetail;
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is added to it by hand.
   */
  public static FragmentTorviMexDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_news_analysis_detail, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static FragmentTorviMexDetailBinding bind(View rootView) {
    int id = R.id.commentInputContainer;
    // Only the container view is checked for null here; whatever the nested bind returns is stored
    // without a check.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view != null) {
      LayoutCommentInputBinding layoutCommentInputBinding = LayoutCommentInputBinding.bind(view);
      id = R.id.replyIndicatorContainer;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view != null) {
        LayoutReplyIndicatorBinding layoutReplyIndicatorBinding = LayoutReplyIndicatorBinding.bind(view);
        // The cast runs before the list lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if the list exists.
        ConstraintLayout rootLayout = (ConstraintLayout)rootView;
        // The list is found under R.id.rvNews and stored as rvTorviMexDetail.
        id = R.id.rvNews;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null)
          return new FragmentTorviMexDetailBinding(rootLayout, layoutCommentInputBinding, layoutReplyIndicatorBinding, rootLayout, recyclerView);
      }
    }
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static FragmentTorviMexDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
