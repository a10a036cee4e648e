/*
 * Wraps an inflated showcase item layout, whose root is a LinearLayout, holding one image view and
 * three text views that callers fill. Inflation always goes through bind, which looks up every
 * child by ID and fails fast if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemLayoutNewShowcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowcaseNew;

  @NonNull
  public final TextView tvNewSection;

  @NonNull
  public final TextView tvNewTime;

  @NonNull
  public final TextView tvNewTitle;

  private ItemLayoutNewShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShowcaseNew, @NonNull TextView tvNewSection,
      @NonNull TextView tvNewTime, @NonNull TextView tvNewTitle) {
    this.rootView = rootView;
    this.imgShowcaseNew = imgShowcaseNew;
    this.tvNewSection = tvNewSection;
    this.tvNewTime = tvNewTime;
    this.tvNewTitle = tvNewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNewShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the parent's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNewShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand, so when attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_new_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNewShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view.
    missingId: {
      id = R.id.imgShowcaseNew;
      ImageView imgShowcaseNew = ViewBindings.findChildViewById(rootView, id);
      if (imgShowcaseNew == null) {
        break missingId;
      }

      id = R.id.tvNewSection;
      TextView tvNewSection = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSection == null) {
        break missingId;
      }

      id = R.id.tvNewTime;
      TextView tvNewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTime == null) {
        break missingId;
      }

      id = R.id.tvNewTitle;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLayoutNewShowcaseBinding((LinearLayout) rootView, imgShowcaseNew,
          tvNewSection, tvNewTime, tvNewTitle);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
