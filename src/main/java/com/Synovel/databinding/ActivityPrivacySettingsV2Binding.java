/*
 * Binds the activity_privacy_settings_v2 layout to typed fields. inflate builds the view tree
 * without letting the inflater attach it, adds it to the parent if asked, then hands the root to
 * bind. bind checks each required id in field order and returns a binding only when all are found.
 * Otherwise the first missing id becomes a resource name in the message given to c0_2.a. Several
 * fields are named differently from their layout ids, which matters when editing the layout XML.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_privacy_settings_v2 layout. The root is a LinearLayout with ten
 * required children.
 */
public final class ActivityPrivacySettingsV2Binding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound from the layout id tvAdPrivacy.
   */
  @NonNull
  public final TextView tvPrivacyLinks;

  @NonNull
  public final TextView tvApprove;

  /**
   * Bound from the layout id tvConsent; tvConsentDescription below is bound from tvConsentContent.
   */
  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView tvConsentDescription;

  /**
   * Bound from the layout id tvNotApprove.
   */
  @NonNull
  public final TextView tvDisapprove;

  /**
   * Bound from the layout id tvOverEighteen, and tvAgeDisapprove below from tvUnderEighteen.
   */
  @NonNull
  public final TextView tvAgeApprove;

  @NonNull
  public final TextView tvAgeDisapprove;

  @NonNull
  public final MaterialButton btnPrivacyOptions;

  /**
   * Parameters follow the order in which bind looks the views up, and bind passes them in that
   * order; swapping two TextView arguments would still compile but would bind them to the wrong
   * fields.
   */
  public ActivityPrivacySettingsV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvPrivacyLinks,
      @NonNull TextView tvApprove, @NonNull TextView consentText,
      @NonNull TextView tvConsentDescription, @NonNull TextView tvDisapprove,
      @NonNull TextView tvAgeApprove, @NonNull TextView tvAgeDisapprove,
      @NonNull MaterialButton btnPrivacyOptions) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvPrivacyLinks = tvPrivacyLinks;
    this.tvApprove = tvApprove;
    this.consentText = consentText;
    this.tvConsentDescription = tvConsentDescription;
    this.tvDisapprove = tvDisapprove;
    this.tvAgeApprove = tvAgeApprove;
    this.tvAgeDisapprove = tvAgeDisapprove;
    this.btnPrivacyOptions = btnPrivacyOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; the
   * inflater is told not to attach, so it returns the layout root.
   */
  @NonNull
  public static ActivityPrivacySettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_settings_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails with ClassCastException at the return step, and only
   * after every lookup has succeeded; a missing id is reported before any cast is tried.
   */
  @NonNull
  public static ActivityPrivacySettingsV2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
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
      TextView tvPrivacyLinks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLinks == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      TextView consentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.tvConsentContent;
      TextView tvConsentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsentDescription == null) {
        break missingId;
      }

      id = R.id.tvNotApprove;
      TextView tvDisapprove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisapprove == null) {
        break missingId;
      }

      id = R.id.tvOverEighteen;
      TextView tvAgeApprove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeApprove == null) {
        break missingId;
      }

      id = R.id.tvUnderEighteen;
      TextView tvAgeDisapprove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeDisapprove == null) {
        break missingId;
      }

      id = R.id.btnPrivacyOptions;
      MaterialButton btnPrivacyOptions = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyOptions == null) {
        break missingId;
      }

      return new ActivityPrivacySettingsV2Binding((LinearLayout) rootView, appBarLayout,
          toolbar, tvPrivacyLinks, tvApprove, consentText, tvConsentDescription, tvDisapprove,
          tvAgeApprove, tvAgeDisapprove, btnPrivacyOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
