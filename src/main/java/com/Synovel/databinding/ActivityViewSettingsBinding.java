package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout xml "activity_view_settings.xml" file.
 */
public final class ActivityViewSettingsBinding implements ViewBinding {
  /**
   * Only bind creates instances, after every required child view has been found, so each field is
   * expected to be non-null.
   */
  public ActivityViewSettingsBinding(ConstraintLayout root, AppBarLayout appBarLayout,
      ImageView imgDarkTheme, ImageView imgDefaultTheme, ImageView imgLightTheme,
      MaterialRadioButton rbDarkTheme, MaterialRadioButton rbDefaultTheme,
      MaterialRadioButton rbLightTheme, MaterialToolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.imgDarkTheme = imgDarkTheme;
    this.imgDefaultTheme = imgDefaultTheme;
    this.imgLightTheme = imgLightTheme;
    this.rbDarkTheme = rbDarkTheme;
    this.rbDefaultTheme = rbDefaultTheme;
    this.rbLightTheme = rbLightTheme;
    this.toolbar = toolbar;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgDarkTheme;

  @NonNull
  public final ImageView imgDefaultTheme;

  @NonNull
  public final ImageView imgLightTheme;

  @NonNull
  public final MaterialRadioButton rbDarkTheme;

  @NonNull
  public final MaterialRadioButton rbDefaultTheme;

  @NonNull
  public final MaterialRadioButton rbLightTheme;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Inflates the views included in the layout. If {@code attachToParent} is true,
   * the inflated layout will be attached to {@code parent}.
   * @param inflater the inflater to inflate the views of the binding class.
   * @param parent the view group to use as the parent of the inflated layout.
   * @param attachToParent whether to attach the inflated layout to the parent.
   * @return the instance of {@code ActivityViewSettingsBinding} of the inflated views.
   */
  @NonNull
  public static ActivityViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the parent still supplies layout
    // params while the attach step stays under this method's control. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_view_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the ids in a fixed order, so a missing view is reported by the first absent id
    // in that order.
    return bind(root);
  }

  /**
   * Binds the {@link View} hierarchy with the {@code root}.
   * @param rootView the root of the inflated layout.
   * @return the instance of {@code ActivityViewSettingsBinding} bound with view tree.
   */
  @NonNull
  public static ActivityViewSettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    @SuppressWarnings("CheckResult")
    @IdRes
    int id;
    // Every lookup breaks out of this block on null, so the constructor runs only when all eight
    // views exist.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgDarkTheme;
      ImageView imgDarkTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDarkTheme == null) {
        break missingId;
      }

      id = R.id.imgDefaultTheme;
      ImageView imgDefaultTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultTheme == null) {
        break missingId;
      }

      id = R.id.imgLightTheme;
      ImageView imgLightTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLightTheme == null) {
        break missingId;
      }

      id = R.id.rbDarkTheme;
      MaterialRadioButton rbDarkTheme = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDarkTheme == null) {
        break missingId;
      }

      id = R.id.rbDefaultTheme;
      MaterialRadioButton rbDefaultTheme = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDefaultTheme == null) {
        break missingId;
      }

      id = R.id.rbLightTheme;
      MaterialRadioButton rbLightTheme = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLightTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here.
      return new ActivityViewSettingsBinding((ConstraintLayout) rootView, appBarLayout,
          imgDarkTheme, imgDefaultTheme, imgLightTheme, rbDarkTheme, rbDefaultTheme, rbLightTheme,
          toolbar);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the views included in the layout.
   * @param inflater the inflater to inflate the views of the binding class.
   * @return the instance of {@code ActivityViewSettingsBinding} of the inflated views.
   */
  @NonNull
  public static ActivityViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * @return the root view of this {@code ActivityViewSettingsBinding}.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
