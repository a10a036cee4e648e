/*
 * Binds the item_update_feature layout, a LinearLayout holding a checkmark ImageView and a
 * TextView, to typed fields. inflate builds the view tree and hands its root to bind. bind looks
 * up both children by ID and either wraps them in a new instance or reports the first missing ID
 * and returns null. Callers then read the public final fields or call getRoot.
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
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpdateFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkmarkImage;

  @NonNull
  public final TextView featureText;

  public ItemUpdateFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkmarkImage, @NonNull TextView featureText) {
    this.rootView = rootView;
    this.checkmarkImage = checkmarkImage;
    this.featureText = featureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params. Attaching, when
    // asked, happens separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_update_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the ID that was not found, so
    // the lookup order decides which ID gets reported.
    missingId: {
      id = R.id.imgCheckmark;
      ImageView checkmarkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImage == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView featureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      return new ItemUpdateFeatureBinding((LinearLayout) rootView, checkmarkImage, featureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
