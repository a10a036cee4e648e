/*
 * Binds the fullscreen image layout to a holder with a close button, a zoomable ZoomageView and a
 * name label. inflate builds R.layout.activity_fullscreen_image and calls bind, which resolves the
 * three children in order and stops at the first absent one.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.jsibbold.zoomage.ZoomageView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ZoomageView fullScreenImage;

  @NonNull
  public final TextView imageName;

  public ActivityFullscreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ZoomageView fullScreenImage,
      @NonNull TextView imageName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fullScreenImage = fullScreenImage;
    this.imageName = imageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    // Any missing view leaves this block and is reported below.
    int id;
    missingId: {
      // Field names differ from ids: imgClose feeds closeButton, imgFullScreen feeds
      // fullScreenImage and tvImageName feeds imageName.
      id = R.id.imgClose;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      // The cast requires the imgFullScreen view to be a ZoomageView; a plain ImageView under that
      // id throws ClassCastException rather than being reported as missing.
      ZoomageView fullScreenImage = (ZoomageView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView imageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; rootView must be a ConstraintLayout for the
      // cast.
      return new ActivityFullscreenImageBinding((ConstraintLayout) rootView, closeButton,
          fullScreenImage, imageName);
    }
    // On a missing view, id holds that view's id; its full resource name goes to c0_2.a in the
    // message and the method returns null.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
