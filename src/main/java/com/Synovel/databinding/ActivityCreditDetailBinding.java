/*
 * Binds the activity_credit_detail layout, whose root is a LinearLayout, to a nested banner ad
 * binding, a list and a toolbar. inflate creates the layout and passes it to bind, which checks
 * the three children in order. On the first missing child it reports that id's resource name
 * through ErrorReporter and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditDetailBinding implements ViewBinding {

  /**
   * The inflated root, cast to LinearLayout in bind; getRoot returns this same object.
   */
  public final LinearLayout rootView;

  /**
   * A binding wrapping the container's views, built from the container found in bind.
   */
  public final LayoutBannerAdTemplateBinding adContainer;

  public final RecyclerView rvCreditDetail;

  public final MaterialToolbar toolbar;

  public ActivityCreditDetailBinding(LinearLayout rootView,
      LayoutBannerAdTemplateBinding adContainer, RecyclerView rvCreditDetail,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.rvCreditDetail = rvCreditDetail;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCreditDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreditDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that the inflated view is returned, then attaches manually; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException once all lookups pass.
   */
  public static ActivityCreditDetailBinding bind(View rootView) {
    // A missing view leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so a null result leaves the block naming that view; for
      // example, a missing rvCreditDetail is reported even if toolbar is also missing.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.rvCreditDetail;
      RecyclerView rvCreditDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCreditDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityCreditDetailBinding((LinearLayout) rootView, binding_adContainer,
          rvCreditDetail, toolbar);
    }
    // getResourceName gives the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers must handle a null result.
    return null;
  }
}
