package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout xml "authentication_divider.xml" file.
 */
public final class AuthenticationDividerBinding implements ViewBinding {
  /**
   * This layout has no child views with ids, so the root is the only field.
   */
  public AuthenticationDividerBinding(LinearLayout root) {
    this.root = root;
  }

  @NonNull
  public final LinearLayout root;

  /**
   * Inflates the views included in the layout. If {@code attachToParent} is true,
   * the inflated layout will be attached to {@code parent}.
   * @param inflater the inflater to inflate the views of the binding class.
   * @param parent the view group to use as the parent of the inflated layout.
   * @param attachToParent whether to attach the inflated layout to the parent.
   * @return the instance of {@code AuthenticationDividerBinding} of the inflated views.
   */
  @NonNull
  public static AuthenticationDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added if requested. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.authentication_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} hierarchy with the {@code root}.
   * @param rootView the root of the inflated layout.
   * @return the instance of {@code AuthenticationDividerBinding} bound with view tree.
   */
  @NonNull
  public static AuthenticationDividerBinding bind(@NonNull View rootView) {
    // With no child lookups to run, the only checks are whether rootView is null and whether its
    // cast succeeds.
    if (rootView == null) {
      c0_2.a("rootView");
      return null;
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new AuthenticationDividerBinding((LinearLayout) rootView);
  }

  /**
   * Inflates the views included in the layout.
   * @param inflater the inflater to inflate the views of the binding class.
   * @return the instance of {@code AuthenticationDividerBinding} of the inflated views.
   */
  @NonNull
  public static AuthenticationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the divider is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * @return the root view of this {@code AuthenticationDividerBinding}.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
