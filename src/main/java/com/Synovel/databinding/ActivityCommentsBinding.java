/*
 * Binds the activity_comments layout to typed fields, with the comment input and reply indicator
 * areas held as nested bindings. inflate creates the layout and hands it to bind; bind resolves
 * children by id in a fixed order. On the first absent child it reports that id's resource name
 * through ErrorReporter and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommentsBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Built from the view with id commentInputContainer; the field name differs from the layout id.
   */
  public final LayoutCommentInputBinding layoutCommentInput;

  public final LinearLayout layoutEmptyState;

  public final ImageView imgEmpty;

  /**
   * Built from the view with id replyIndicatorContainer, not an id matching the field name.
   */
  public final LayoutReplyIndicatorBinding layoutReplyingTo;

  public final RecyclerView rvComments;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialToolbar toolbar;

  /**
   * Looked up under the id tvEmptyText, so renaming the field does not affect the layout lookup.
   */
  public final TextView tvEmptyState;

  /**
   * Assigns arguments unchanged with no checks; bind ensures each is non-null.
   */
  public ActivityCommentsBinding(ConstraintLayout rootView,
      LayoutCommentInputBinding layoutCommentInput, LinearLayout layoutEmptyState,
      ImageView imgEmpty, LayoutReplyIndicatorBinding layoutReplyingTo,
      RecyclerView rvComments, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar,
      TextView tvEmptyState) {
    this.rootView = rootView;
    this.layoutCommentInput = layoutCommentInput;
    this.layoutEmptyState = layoutEmptyState;
    this.imgEmpty = imgEmpty;
    this.layoutReplyingTo = layoutReplyingTo;
    this.rvComments = rvComments;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that LayoutInflater returns the inflated view, then attaches
    // manually; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException after every lookup has passed.
   */
  public static ActivityCommentsBinding bind(View rootView) {
    // A missing view leaves the block with its id.
    int id;
    missingId: {
      // When a lookup returns null, id still holds that lookup's id, so the report names the first
      // missing view and later views are not checked; for example, if commentInputContainer is
      // missing, the report names that id whether or not the other views exist.
      id = R.id.commentInputContainer;
      View layoutCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentInput == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutCommentInputBinding binding_commentInputContainer = LayoutCommentInputBinding.bind(layoutCommentInput);

      // The layout id is emptyStateContainer, while the field is named layoutEmptyState.
      id = R.id.emptyStateContainer;
      LinearLayout layoutEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.replyIndicatorContainer;
      View layoutReplyingTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyingTo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a found view.
      LayoutReplyIndicatorBinding binding_replyIndicatorContainer = LayoutReplyIndicatorBinding.bind(layoutReplyingTo);

      id = R.id.rvComments;
      RecyclerView rvComments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id tvEmptyText feeds the field tvEmptyState.
      id = R.id.tvEmptyText;
      TextView tvEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityCommentsBinding((ConstraintLayout) rootView, binding_commentInputContainer,
          layoutEmptyState, imgEmpty, binding_replyIndicatorContainer, rvComments, swipeRefresh,
          toolbar, tvEmptyState);
    }
    // getResourceName converts the integer id to its package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads must handle null.
    return null;
  }
}
