/*
 * Binds layout_banner_ad_template, whose root is a SafeBannerFrameLayout containing a banner
 * ImageView, to typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * imgBannerAd and, if it exists, builds the binding with the root supplied twice; otherwise it
 * reports the missing ID and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.Synovel.common.ad.SafeBannerFrameLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.layout_banner_ad_template. rootView and stickyBannerLayout always refer to
 * the same SafeBannerFrameLayout.
 */
public final class LayoutBannerAdTemplateBinding implements ViewBinding {
  @NonNull
  public final SafeBannerFrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final SafeBannerFrameLayout stickyBannerLayout;

  public LayoutBannerAdTemplateBinding(@NonNull SafeBannerFrameLayout rootView,
      @NonNull ImageView bannerImage, @NonNull SafeBannerFrameLayout stickyBannerLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.stickyBannerLayout = stickyBannerLayout;
  }

  @Override
  @NonNull
  public SafeBannerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the SafeBannerFrameLayout root itself is returned. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner_ad_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBannerAd;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root view also serves as the banner frame.
      SafeBannerFrameLayout stickyBannerLayout = (SafeBannerFrameLayout) rootView;

      // The cast throws ClassCastException if the given root is not a SafeBannerFrameLayout.
      // stickyBannerLayout needs no child lookup of its own.
      return new LayoutBannerAdTemplateBinding((SafeBannerFrameLayout) rootView, bannerImage,
          stickyBannerLayout);
    }
    // Only imgBannerAd is looked up, so it is the only ID this report can name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
