/*
 * Holds the views of the item_layout_inline_child_comment layout under a ConstraintLayout root:
 * four images and five text views. inflate builds the tree and calls bind, which resolves nine ids
 * in the order they are declared and stops at the first that has no view. A complete set produces
 * an immutable binding. A gap produces a report through ErrorReporter.report naming that id, and
 * null is returned.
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

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutInlineChildCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDislikeCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvUsername;

  /**
   * Nine view parameters follow the root, and the ImageView and TextView types each repeat. The
   * order must line up with the call in bind, or views land in the wrong fields without a compile
   * error.
   */
  public ItemLayoutInlineChildCommentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView ivDislike, @NonNull final ImageView ivLike,
      @NonNull final ImageView ivProfileImage, @NonNull final ImageView ivSettings,
      @NonNull final TextView tvComment, @NonNull final TextView tvDislikeCount,
      @NonNull final TextView tvLikeCount, @NonNull final TextView tvTimestamp,
      @NonNull final TextView tvUsername) {
    this.rootView = rootView;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivProfileImage = ivProfileImage;
    this.ivSettings = ivSettings;
    this.tvComment = tvComment;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTimestamp = tvTimestamp;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutInlineChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutInlineChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_layout_inline_child_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutInlineChildCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If both tvLikeCount and tvUsername are missing,
    // the break at tvLikeCount happens first and only its name appears in the message.
    missingId: {
      id = R.id.ivDislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDislikeCount;
      TextView tvDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDislikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the ConstraintLayout cast
      // fixes the expected root type.
      return new ItemLayoutInlineChildCommentBinding((ConstraintLayout) rootView, ivDislike, ivLike,
          ivProfileImage, ivSettings, tvComment, tvDislikeCount, tvLikeCount, tvTimestamp,
          tvUsername);
    }
    // Builds the message from the id left by the lookup that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
