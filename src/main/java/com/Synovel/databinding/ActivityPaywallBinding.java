/*
 * Binds the views of the activity_paywall layout, whose root is a NestedScrollView, into one
 * object of typed, final fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by resource id in a fixed order and builds the object
 * only once every lookup has succeeded. The first lookup that finds nothing stops the search, and
 * its id is turned into a resource name for the message given to c0_2.a. The scrollView field is
 * never looked up: bind casts the root itself, so scrollView and rootView hold the same object.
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
import androidx.core.widget.NestedScrollView;

import com.Synovel.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaywallBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; bind also stores this same object in
   * scrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under the layout id btnSubscribe, not subscribeButton, so searching the layout file for
   * the field name will miss it.
   */
  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final LinearLayout cardMonthly;

  @NonNull
  public final LinearLayout cardYearly;

  /**
   * The three iconBg fields are typed as plain View, so bind casts nothing for them and any view
   * class under those ids is accepted.
   */
  @NonNull
  public final View iconBgBattery;

  @NonNull
  public final View iconBgNoAds;

  @NonNull
  public final View iconBgSmooth;

  @NonNull
  public final ImageView imgClose;

  /**
   * bind casts the view found under imgLogo to LottieAnimationView, so the layout must declare
   * that class there or binding fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgLogo;

  /**
   * Not a child lookup: bind casts the root view itself, so this is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBatterySubtitle;

  @NonNull
  public final TextView tvBatteryTitle;

  @NonNull
  public final TextView tvMonthlyPeriod;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvMonthlyTitle;

  @NonNull
  public final TextView tvNoAdsSubtitle;

  @NonNull
  public final TextView tvNoAdsTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvSmoothSubtitle;

  @NonNull
  public final TextView tvSmoothTitle;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyPeriod;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyTitle;

  /**
   * Stores the given views as they are, with no checks; bind passes only views it has already
   * found to be non-null, but a direct caller gets no such check.
   */
  public ActivityPaywallBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton subscribeButton, @NonNull LinearLayout cardMonthly,
      @NonNull LinearLayout cardYearly, @NonNull View iconBgBattery, @NonNull View iconBgNoAds,
      @NonNull View iconBgSmooth, @NonNull ImageView imgClose,
      @NonNull LottieAnimationView imgLogo, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBatterySubtitle, @NonNull TextView tvBatteryTitle,
      @NonNull TextView tvMonthlyPeriod, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvMonthlyTitle, @NonNull TextView tvNoAdsSubtitle,
      @NonNull TextView tvNoAdsTitle, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRestore, @NonNull TextView tvSeparator, @NonNull TextView tvSmoothSubtitle,
      @NonNull TextView tvSmoothTitle, @NonNull TextView tvTermsOfUse, @NonNull TextView tvTitle,
      @NonNull TextView tvYearlyPeriod, @NonNull TextView tvYearlyPrice,
      @NonNull TextView tvYearlyTitle) {
    this.rootView = rootView;
    this.subscribeButton = subscribeButton;
    this.cardMonthly = cardMonthly;
    this.cardYearly = cardYearly;
    this.iconBgBattery = iconBgBattery;
    this.iconBgNoAds = iconBgNoAds;
    this.iconBgSmooth = iconBgSmooth;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.scrollView = scrollView;
    this.tvBatterySubtitle = tvBatterySubtitle;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvMonthlyPeriod = tvMonthlyPeriod;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvNoAdsSubtitle = tvNoAdsSubtitle;
    this.tvNoAdsTitle = tvNoAdsTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestore = tvRestore;
    this.tvSeparator = tvSeparator;
    this.tvSmoothSubtitle = tvSmoothSubtitle;
    this.tvSmoothTitle = tvSmoothTitle;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.tvYearlyPeriod = tvYearlyPeriod;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyTitle = tvYearlyTitle;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build the root's layout params even though attaching is done
   * separately; parent must be non-null whenever attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root itself rather than the parent;
    // attaching, if asked, is done by the next step.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already inside the parent when the lookups start.
    return bind(root);
  }

  /**
   * Looks up 25 children below rootView in field order; rootView must be a NestedScrollView, since
   * both the scrollView step and the constructor call cast it.
   */
  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so the search stops at the first absent view in this
    // order; if cardYearly and tvTitle are both missing, the break comes at cardYearly and only
    // that name is reported.
    missingId: {
      id = R.id.btnSubscribe;
      MaterialButton subscribeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.cardMonthly;
      LinearLayout cardMonthly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardMonthly == null) {
        break missingId;
      }

      id = R.id.cardYearly;
      LinearLayout cardYearly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardYearly == null) {
        break missingId;
      }

      id = R.id.iconBgBattery;
      View iconBgBattery = ViewBindings.findChildViewById(rootView, id);
      if (iconBgBattery == null) {
        break missingId;
      }

      id = R.id.iconBgNoAds;
      View iconBgNoAds = ViewBindings.findChildViewById(rootView, id);
      if (iconBgNoAds == null) {
        break missingId;
      }

      id = R.id.iconBgSmooth;
      View iconBgSmooth = ViewBindings.findChildViewById(rootView, id);
      if (iconBgSmooth == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      LottieAnimationView imgLogo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root of the wrong type fails here with
      // ClassCastException even when every child is present.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvBatterySubtitle;
      TextView tvBatterySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatterySubtitle == null) {
        break missingId;
      }

      id = R.id.tvBatteryTitle;
      TextView tvBatteryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPeriod;
      TextView tvMonthlyPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPeriod == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTitle;
      TextView tvMonthlyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAdsSubtitle;
      TextView tvNoAdsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNoAdsTitle;
      TextView tvNoAdsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tvSmoothSubtitle;
      TextView tvSmoothSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmoothSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSmoothTitle;
      TextView tvSmoothTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmoothTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYearlyPeriod;
      TextView tvYearlyPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPeriod == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyTitle;
      TextView tvYearlyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast
      // again for rootView, giving the same object as scrollView.
      return new ActivityPaywallBinding((NestedScrollView) rootView, subscribeButton, cardMonthly,
          cardYearly, iconBgBattery, iconBgNoAds, iconBgSmooth, imgClose, imgLogo, scrollView,
          tvBatterySubtitle, tvBatteryTitle, tvMonthlyPeriod, tvMonthlyPrice, tvMonthlyTitle,
          tvNoAdsSubtitle, tvNoAdsTitle, tvPrivacyPolicy, tvRestore, tvSeparator, tvSmoothSubtitle,
          tvSmoothTitle, tvTermsOfUse, tvTitle, tvYearlyPeriod, tvYearlyPrice, tvYearlyTitle);
    }
    // getResourceName gives the full package:type/entry form, such as package:id/tvTitle for the
    // tvTitle lookup, which the next line appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
