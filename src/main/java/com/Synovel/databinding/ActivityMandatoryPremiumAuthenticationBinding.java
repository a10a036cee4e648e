/*
 * Binds the activity_mandatory_premium_authentication layout. It has one button, one image and one
 * text view found by ID, plus the root LinearLayout. Unlike the other bindings, the root fills two
 * fields: getRoot's rootLayout and rootContainer both end up referring to the same view object.
 * bind reports the first missing child and returns null. Otherwise it returns a binding with every
 * field non-null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMandatoryPremiumAuthenticationBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final MaterialButton btnConnectAccount;

  public final ImageView imgClose;

  /**
   * After bind, this is the same object as rootLayout, so changes made through either field affect
   * one view.
   */
  public final LinearLayout rootContainer;

  public final TextView tvContinueWithoutConnecting;

  public ActivityMandatoryPremiumAuthenticationBinding(LinearLayout rootLayout,
      MaterialButton btnConnectAccount, ImageView imgClose, LinearLayout rootContainer,
      TextView tvContinueWithoutConnecting) {
    this.rootLayout = rootLayout;
    this.btnConnectAccount = btnConnectAccount;
    this.imgClose = imgClose;
    this.rootContainer = rootContainer;
    this.tvContinueWithoutConnecting = tvContinueWithoutConnecting;
  }

  public static ActivityMandatoryPremiumAuthenticationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, then added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View view = inflater.inflate(R.layout.activity_mandatory_premium_authentication, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityMandatoryPremiumAuthenticationBinding bind(View view) {
    int id;
    missingId: {
      // The lookup order is btnConnectAccount, then imgClose, then tvContinueWithoutConnecting. id
      // tracks the current lookup so the failure report names the right view.
      id = R.id.btnConnectAccount;
      MaterialButton btnConnectAccount = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (btnConnectAccount == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root view doubles as the container field.
      LinearLayout rootContainer = (LinearLayout) view;

      // Between the imgClose lookup and this line, only the root cast runs. No break can occur
      // there, so id is always a looked-up child's ID when a report is made.
      id = R.id.tvContinueWithoutConnecting;
      TextView tvContinueWithoutConnecting = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvContinueWithoutConnecting == null) {
        break missingId;
      }

      // rootContainer is passed twice, as the root and as the container field, so both arguments
      // are the inflated view.
      return new ActivityMandatoryPremiumAuthenticationBinding(rootContainer,
          btnConnectAccount, imgClose, rootContainer, tvContinueWithoutConnecting);
    }
    // getResourceName converts the failing ID into its full resource name for the reported
    // message. No exception is thrown to the caller.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This overload inflates with no parent and leaves the view unattached.
   */
  public static ActivityMandatoryPremiumAuthenticationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
