/*
 * Binds item_watchlist_header, a LinearLayout holding two TextViews, to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up tvShowAll and then tvTitle and builds
 * the binding only if both exist; otherwise it reports the first missing ID and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWatchlistHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView showAllText;

  @NonNull
  public final TextView titleText;

  public ItemWatchlistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showAllText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.showAllText = showAllText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watchlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistHeaderBinding bind(@NonNull View rootView) {
    int id;
    // tvShowAll is searched first, so if both children are missing, only tvShowAll is named in the
    // report.
    missingId: {
      id = R.id.tvShowAll;
      TextView showAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemWatchlistHeaderBinding((LinearLayout) rootView, showAllText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
