/*
 * Wraps the layout_custom_toast layout, a MaterialCardView root with a single message TextView, in
 * a typed binding. Both inflate overloads end in bind, which looks up the one child and either
 * constructs the binding or reports the missing id and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  /**
   * Filled from R.id.tvToastMessage; the field name drops the tv prefix, so searching for the id
   * will not find this field.
   */
  @NonNull
  public final TextView toastMessage;

  public LayoutCustomToastBinding(@NonNull MaterialCardView root,
      @NonNull TextView toastMessage) {
    this.root = root;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvToastMessage;
      // A view with this id that is not a TextView throws ClassCastException on this cast and is
      // not reported.
      TextView toastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after the message view is found, so a different
      // root type fails here.
      return new LayoutCustomToastBinding((MaterialCardView) rootView, toastMessage);
    }
    // With a single lookup, id here is always R.id.tvToastMessage; the caller still receives null
    // after the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
