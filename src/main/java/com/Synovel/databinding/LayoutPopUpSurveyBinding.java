/*
 * Gives typed access to the survey pop-up's views: two MaterialButtons and two TextViews inside a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a view
 * that is already inflated. bind looks up each child by id and only builds the binding once all
 * four are found, so a returned instance never holds a missing view.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPopUpSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCloseSurvey;

  @NonNull
  public final MaterialButton btnStartSurvey;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind, after each required view has been looked up.
   */
  private LayoutPopUpSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCloseSurvey, @NonNull MaterialButton btnStartSurvey,
      @NonNull TextView textView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnCloseSurvey = btnCloseSurvey;
    this.btnStartSurvey = btnStartSurvey;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the addView below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_pop_up_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnCloseSurvey;
      MaterialButton btnCloseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSurvey == null) {
        break missingId;
      }

      id = R.id.btnStartSurvey;
      MaterialButton btnStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSurvey == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPopUpSurveyBinding((ConstraintLayout) rootView, btnCloseSurvey,
          btnStartSurvey, textView, textView3);
    }
    // Example: if btnCloseSurvey is found but btnStartSurvey is not, id still holds
    // R.id.btnStartSurvey, so the message names that entry in the package:type/entry form returned
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
