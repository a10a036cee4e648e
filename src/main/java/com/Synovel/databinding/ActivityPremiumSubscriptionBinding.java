/*
 * Binds the views of the activity_premium_subscription layout, whose LinearLayout root is the type
 * returned by getRoot. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up six children by id in field order and builds the binding only when all are found.
 * Otherwise the first missing id is turned into its resource name and given to c0_2.a.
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

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPremiumSubscriptionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuyNowMonthly;

  @NonNull
  public final ImageView imgCLose;

  /**
   * Bound from the layout id img_logo, which is spelled differently from the field name.
   */
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAgreementAndPrivacy;

  /**
   * Bound from the layout id tvNoAds, not from an id named noAdsText.
   */
  @NonNull
  public final TextView noAdsText;

  @NonNull
  public final TextView tvPriceInfo;

  public ActivityPremiumSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuyNowMonthly, @NonNull ImageView imgCLose,
      @NonNull ImageView imgLogo, @NonNull TextView tvAgreementAndPrivacy,
      @NonNull TextView noAdsText, @NonNull TextView tvPriceInfo) {
    this.rootView = rootView;
    this.btnBuyNowMonthly = btnBuyNowMonthly;
    this.imgCLose = imgCLose;
    this.imgLogo = imgLogo;
    this.tvAgreementAndPrivacy = tvAgreementAndPrivacy;
    this.noAdsText = noAdsText;
    this.tvPriceInfo = tvPriceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; the
   * inflater itself is never asked to attach, so it returns the layout root rather than the
   * parent.
   */
  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null ends the search at that point, so a layout missing both img_logo
   * and tvPriceInfo reports only img_logo; rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityPremiumSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnBuyNowMonthly;
      MaterialButton btnBuyNowMonthly = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNowMonthly == null) {
        break missingId;
      }

      id = R.id.imgCLose;
      ImageView imgCLose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCLose == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvAgreementAndPrivacy;
      TextView tvAgreementAndPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tvNoAds;
      TextView noAdsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAdsText == null) {
        break missingId;
      }

      id = R.id.tvPriceInfo;
      TextView tvPriceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      return new ActivityPremiumSubscriptionBinding((LinearLayout) rootView, btnBuyNowMonthly,
          imgCLose, imgLogo, tvAgreementAndPrivacy, noAdsText, tvPriceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
