/*
 * Binds the layout_showcase_tooltip layout: a FrameLayout root, a CardView and two TextViews found
 * by id, and container, which is the root itself. bind looks up the three children in order and
 * returns a binding only if all exist; otherwise the first missing id's name is sent to c0_2.a and
 * null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShowcaseTooltipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardTooltip;

  /**
   * Refers to the same FrameLayout object as rootView; bind assigns the cast root to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvShowcaseContent;

  @NonNull
  public final TextView tvShowcaseTitle;

  public LayoutShowcaseTooltipBinding(@NonNull final FrameLayout rootView,
      @NonNull final CardView cardTooltip, @NonNull final FrameLayout container,
      @NonNull final TextView tvShowcaseContent, @NonNull final TextView tvShowcaseTitle) {
    this.rootView = rootView;
    this.cardTooltip = cardTooltip;
    this.container = container;
    this.tvShowcaseContent = tvShowcaseContent;
    this.tvShowcaseTitle = tvShowcaseTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowcaseTooltipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowcaseTooltipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent only supplies layout params; the addView below needs it non-null when attachToParent
    // is true.
    final View root = inflater.inflate(R.layout.layout_showcase_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowcaseTooltipBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so it names the absent child on a break; e.g. with
      // cardTooltip present but tvShowcaseContent missing, the message names
      // R.id.tvShowcaseContent.
      id = R.id.cardTooltip;
      final CardView cardTooltip = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTooltip == null) {
        break missingId;
      }

      // No lookup or id change: container is the root cast to FrameLayout, so it cannot be
      // reported missing.
      final FrameLayout container = (FrameLayout) rootView;

      id = R.id.tvShowcaseContent;
      final TextView tvShowcaseContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowcaseContent == null) {
        break missingId;
      }

      id = R.id.tvShowcaseTitle;
      final TextView tvShowcaseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowcaseTitle == null) {
        break missingId;
      }

      return new LayoutShowcaseTooltipBinding((FrameLayout) rootView, cardTooltip, container,
          tvShowcaseContent, tvShowcaseTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
