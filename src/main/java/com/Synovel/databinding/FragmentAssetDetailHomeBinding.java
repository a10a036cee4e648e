/*
 * Binds the asset detail home layout: a ConstraintLayout root holding a RecyclerView and two
 * included sub-layouts, each wrapped in its own binding. Both inflate overloads build the view
 * tree and hand it to bind. bind finds every required child by id and constructs the instance only
 * when all three exist.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssetDetailHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommentInputBinding inputContainer;

  @NonNull
  public final LayoutReplyIndicatorBinding replyIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAssetDetailHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommentInputBinding inputContainer,
      @NonNull LayoutReplyIndicatorBinding replyIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.replyIndicator = replyIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, so parent can still supply layout
   * parameters. Attachment happens afterwards only when asked, and then parent must be non-null.
   */
  @NonNull
  public static FragmentAssetDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_detail_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the id is stored, so a break out of missingId leaves id naming the first
   * absent child. For example, if only rvAssetDetailHome is missing, the two containers are found
   * and id ends as R.id.rvAssetDetailHome.
   */
  @NonNull
  public static FragmentAssetDetailHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentInputContainer;
      View commentInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentInputContainer == null) {
        break missingId;
      }
      // The included container is found as a plain View and then handed to that layout's own bind
      // method.
      LayoutCommentInputBinding binding_commentInputContainer = LayoutCommentInputBinding.bind(commentInputContainer);

      id = R.id.replyIndicatorContainer;
      View replyIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyIndicatorContainer == null) {
        break missingId;
      }
      LayoutReplyIndicatorBinding binding_replyIndicatorContainer = LayoutReplyIndicatorBinding.bind(replyIndicatorContainer);

      id = R.id.rvAssetDetailHome;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAssetDetailHomeBinding((ConstraintLayout) rootView, binding_commentInputContainer,
          binding_replyIndicatorContainer, recyclerView);
    }
    // Runs only after a break: the message carries the resource name of the missing id, and if
    // c0_2.a returns, bind returns null.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
