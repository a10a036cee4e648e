/*
 * Binds the activity_ipos layout, a ConstraintLayout root holding a toolbar, a RecyclerView and an
 * included banner layout exposed as its own nested binding. inflate always inflates detached,
 * attaches only on request, then calls bind. bind resolves the views in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityIposBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the nested binding for the included layout, not the raw View found under
   * adContainer.
   */
  @NonNull
  public final LayoutBannerAdTemplateBinding adContainer;

  @NonNull
  public final RecyclerView rvIpo;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityIposBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerAdTemplateBinding adContainer, @NonNull RecyclerView rvIpo,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.rvIpo = rvIpo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipos, parent, false);
    // When attachToParent is true, parent must be non-null; the inflation itself never attaches,
    // so the returned root is always the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIposBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutBannerAdTemplateBinding.bind before rvIpo and toolbar
      // are looked up, so a failure inside that wrapping surfaces first.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.rvIpo;
      RecyclerView rvIpo = ViewBindings.findChildViewById(rootView, id);
      if (rvIpo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityIposBinding((ConstraintLayout) rootView, binding_adContainer, rvIpo,
          toolbar);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
