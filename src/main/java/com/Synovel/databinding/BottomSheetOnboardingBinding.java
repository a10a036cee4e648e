/*
 * Wraps the bottom_sheet_onboarding layout in typed references to its LinearLayout root, a
 * MaterialButton, a ShapeableImageView and three TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by ID in a fixed order and stops at the first
 * one not found. On success the constructor stores every view in a final field; on failure bind
 * hands the missing view's resource name to c0_2.a and yields null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetOnboardingBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton actionButton;

  public final ShapeableImageView contentImage;

  public final TextView contentText;

  public final TextView secondaryActionText;

  public final TextView titleText;

  public BottomSheetOnboardingBinding(LinearLayout root, MaterialButton actionButton,
      ShapeableImageView contentImage, TextView contentText, TextView secondaryActionText,
      TextView titleText) {
    this.root = root;
    this.actionButton = actionButton;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.secondaryActionText = secondaryActionText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the root gets no layout parameters from a container, and nothing is
   * attached.
   */
  public static BottomSheetOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetOnboardingBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there. For example,
    // if imgContent is absent, btnAction passes, id holds R.id.imgContent, and the last three
    // lookups never run.
    missingId: {
      id = R.id.btnAction;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ShapeableImageView contentImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvSecondaryAction;
      TextView secondaryActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BottomSheetOnboardingBinding((LinearLayout) rootView, actionButton, contentImage,
          contentText, secondaryActionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // Reached only when a required view is absent, so callers of bind and inflate
    // must handle null.
    return null;
  }
}
