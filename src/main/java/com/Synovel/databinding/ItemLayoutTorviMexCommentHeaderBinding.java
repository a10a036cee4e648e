/*
 * Binds the item_layout_news_analysis_comment_header layout, a ConstraintLayout with
 * tvCommentCount and tvViewAll, to typed fields. inflate creates the view and bind looks up both
 * text views. The binding is built when both exist; otherwise the first missing ID is reported and
 * null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutTorviMexCommentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvViewAll;

  public ItemLayoutTorviMexCommentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentCount, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.tvCommentCount = tvCommentCount;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTorviMexCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTorviMexCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the item and not the parent; attachment, if asked for, follows
    // through addView.
    View root = inflater.inflate(R.layout.item_layout_news_analysis_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTorviMexCommentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCommentCount is checked first, so if neither text view exists the message names only it.
      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast needs rootView to be a ConstraintLayout.
      return new ItemLayoutTorviMexCommentHeaderBinding((ConstraintLayout) rootView,
          tvCommentCount, tvViewAll);
    }
    // The message carries the ID's resource name, read from the root's Resources, rather than the
    // raw int.
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
