/*
 * Binds a layout whose root is itself a single TextView. bind does no id lookup; it exposes the
 * root twice, as getRoot() and as tvListTitle, so both refer to the same view.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Synovel.R;

public final class ItemLayoutListsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvListTitle;

  private ItemLayoutListsTitleBinding(@NonNull TextView rootView, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutListsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutListsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView itself, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_layout_lists_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutListsTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message "rootView", before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView tvListTitle = (TextView) rootView;

    return new ItemLayoutListsTitleBinding((TextView) rootView, tvListTitle);
  }
}
