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

/**
 * Holds the views of the activity_premium_subscription layout. All six children are required, and
 * the root must be a LinearLayout.
 */
public final class ActivityPremiumSubscriptionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buyNowMonthlyButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView agreementAndPrivacyText;

  @NonNull
  public final TextView noAdsText;

  @NonNull
  public final TextView priceInfoText;

  public ActivityPremiumSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buyNowMonthlyButton, @NonNull ImageView closeImage,
      @NonNull ImageView logoImage, @NonNull TextView agreementAndPrivacyText,
      @NonNull TextView noAdsText, @NonNull TextView priceInfoText) {
    this.rootView = rootView;
    this.buyNowMonthlyButton = buyNowMonthlyButton;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.agreementAndPrivacyText = agreementAndPrivacyText;
    this.noAdsText = noAdsText;
    this.priceInfoText = priceInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. When requested, attaching is done
    // by hand below, so the returned root is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.activity_premium_subscription, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnBuyNowMonthly;
      MaterialButton buyNowMonthlyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buyNowMonthlyButton == null) {
        break missingId;
      }

      // The id is spelled imgCLose, and img_logo uses an underscore. They must match the layout's
      // ids exactly, or the lookup returns null and binding stops.
      id = R.id.imgCLose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tvAgreementAndPrivacy;
      TextView agreementAndPrivacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementAndPrivacyText == null) {
        break missingId;
      }

      id = R.id.tvNoAds;
      TextView noAdsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAdsText == null) {
        break missingId;
      }

      id = R.id.tvPriceInfo;
      TextView priceInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceInfoText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. This
      // cast is checked only after all children are found.
      return new ActivityPremiumSubscriptionBinding((LinearLayout) rootView, buyNowMonthlyButton,
          closeImage, logoImage, agreementAndPrivacyText, noAdsText, priceInfoText);
    }
    // id still holds the failed lookup's id, because every break happens right after it is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
