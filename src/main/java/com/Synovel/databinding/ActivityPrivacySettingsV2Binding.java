package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_privacy_settings_v2 layout. The root is a LinearLayout with nine
 * required children.
 */
public final class ActivityPrivacySettingsV2Binding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView adPrivacyText;

  @NonNull
  public final TextView approveText;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView consentContentText;

  @NonNull
  public final TextView notApproveText;

  @NonNull
  public final TextView overEighteenText;

  @NonNull
  public final TextView underEighteenText;

  /**
   * Takes views from an already inflated tree. Nothing is checked here, so bind is the place that
   * guarantees they are non-null.
   */
  public ActivityPrivacySettingsV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView adPrivacyText,
      @NonNull TextView approveText, @NonNull TextView consentText,
      @NonNull TextView consentContentText, @NonNull TextView notApproveText,
      @NonNull TextView overEighteenText, @NonNull TextView underEighteenText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.adPrivacyText = adPrivacyText;
    this.approveText = approveText;
    this.consentText = consentText;
    this.consentContentText = consentContentText;
    this.notApproveText = notApproveText;
    this.overEighteenText = overEighteenText;
    this.underEighteenText = underEighteenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned root is the layout's own view, whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.activity_privacy_settings_v2, parent, false);
    // Attaching needs a non-null parent; a null parent here throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsV2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The appBarLayout and toolbar ids are looked up anywhere under the root, so the toolbar may
      // sit inside the app bar.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdPrivacy;
      TextView adPrivacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyText == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView approveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (approveText == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      TextView consentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.tvConsentContent;
      TextView consentContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentContentText == null) {
        break missingId;
      }

      id = R.id.tvNotApprove;
      TextView notApproveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notApproveText == null) {
        break missingId;
      }

      id = R.id.tvOverEighteen;
      TextView overEighteenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overEighteenText == null) {
        break missingId;
      }

      id = R.id.tvUnderEighteen;
      TextView underEighteenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (underEighteenText == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type throws ClassCastException only once every
      // child has been found.
      return new ActivityPrivacySettingsV2Binding((LinearLayout) rootView, appBarLayout,
          toolbar, adPrivacyText, approveText, consentText, consentContentText, notApproveText,
          overEighteenText, underEighteenText);
    }
    // id is always assigned before each break, so it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
