/*
 * Binds the comments layout: a ConstraintLayout root with a comment input and a reply indicator,
 * both included layouts with their own bindings. It also holds a comments RecyclerView, a
 * SwipeRefreshLayout and an empty-state group of layout, image and text. inflate builds the tree
 * and calls bind, which resolves seven children in sequence and returns an instance only if all
 * are present. The first missing id ends the search and is the one reported.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the view found under commentInputContainer, the same id the asset detail home binding
   * uses for its comment input.
   */
  @NonNull
  public final LayoutCommentInputBinding commentInputBinding;

  /**
   * Found under emptyStateContainer. emptyImage and emptyText are resolved from rootView by their
   * own ids, not through this layout.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LayoutReplyIndicatorBinding replyIndicatorBinding;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  public FragmentCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommentInputBinding commentInputBinding,
      @NonNull LinearLayout emptyStateLayout, @NonNull ImageView emptyImage,
      @NonNull LayoutReplyIndicatorBinding replyIndicatorBinding,
      @NonNull RecyclerView commentsList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.commentInputBinding = commentInputBinding;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyImage = emptyImage;
    this.replyIndicatorBinding = replyIndicatorBinding;
    this.commentsList = commentsList;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns whatever bind produces. With attachToParent true, the root is added as the last child
   * of parent.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Included layouts are resolved in two steps: the container View is found first, then its
    // binding is built. The empty-state and list views are direct lookups cast to their types.
    missingId: {
      id = R.id.commentInputContainer;
      View commentInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentInputContainer == null) {
        break missingId;
      }
      LayoutCommentInputBinding binding_commentInputContainer = LayoutCommentInputBinding.bind(commentInputContainer);

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.replyIndicatorContainer;
      View replyIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyIndicatorContainer == null) {
        break missingId;
      }
      // Reached only after the comment input, empty-state layout and empty image were found, so a
      // missing reply indicator is reported only when those three exist.
      LayoutReplyIndicatorBinding binding_replyIndicatorContainer = LayoutReplyIndicatorBinding.bind(replyIndicatorContainer);

      id = R.id.rvComments;
      RecyclerView commentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentCommentsBinding((ConstraintLayout) rootView, binding_commentInputContainer,
          emptyStateLayout, emptyImage, binding_replyIndicatorContainer, commentsList, swipeRefresh,
          emptyText);
    }
    // Example: in a tree lacking both swipeRefresh and tvEmptyText, the break occurs at
    // swipeRefresh and the message names that id alone. If c0_2.a returns, the result is null.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
