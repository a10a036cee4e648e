/*
 * Binds R.layout.activity_fuel, which holds an included banner template, a RecyclerView and a
 * toolbar, to a typed holder. inflate builds the tree and passes it to bind, which looks up the
 * three children in order and, at the first absent one, reports its resource name and returns
 * null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFuelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBannerAdTemplateBinding adContainer;

  @NonNull
  public final RecyclerView liquidList;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityFuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerAdTemplateBinding adContainer, @NonNull RecyclerView liquidList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.liquidList = liquidList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelBinding bind(@NonNull View rootView) {
    // Any missing view leaves this block and is reported below.
    int id;
    missingId: {
      id = R.id.adContainer;
      // The banner is an included layout, so it is fetched as a plain View and handed to
      // LayoutBannerAdTemplateBinding.bind; the field stores that nested binding, not the view.
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      LayoutBannerAdTemplateBinding adContainerBinding = LayoutBannerAdTemplateBinding.bind(adContainer);

      // The id is rvLiquid while the field is liquidList, so renaming either side means updating
      // this lookup.
      id = R.id.rvLiquid;
      RecyclerView liquidList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (liquidList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivityFuelBinding((ConstraintLayout) rootView, adContainerBinding, liquidList, toolbar);
    }
    // id still holds the last id tried, which is the missing one; for example, a layout without
    // rvLiquid produces the resource name of R.id.rvLiquid in the message.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
