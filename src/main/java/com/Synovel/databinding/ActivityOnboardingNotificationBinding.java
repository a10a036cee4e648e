/*
 * inflate builds the view tree and hands it to bind, which finds each required child by id and
 * returns a binding holding typed references. If any child is absent, bind throws instead of
 * returning a partial binding. The root is cast to LinearLayout without a check, so the layout's
 * root must be one.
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
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_onboarding_notification layout: the permission button and the
 * continue text.
 */
public final class ActivityOnboardingNotificationBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final TextView tvContinue;

  public ActivityOnboardingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPermission, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the new root rather
    // than the parent. The parent only supplies layout params, and the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.activity_onboarding_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingNotificationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception names whichever view was missing. For
    // example, if the button is found but not the text view, the message names tvContinue.
    int id = R.id.btnPermission;
    MaterialButton btnPermission = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (btnPermission != null) {
      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue != null) {
        return new ActivityOnboardingNotificationBinding((LinearLayout) rootView, btnPermission, tvContinue);
      }
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
