/*
 * Binds the activity_home_settings layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up four required children by ID in a fixed order. Only when all four are
 * found does bind wrap the root LinearLayout and the children in one holder with final fields. If
 * a child is missing, bind reports it through ErrorReporter and returns null instead of a binding,
 * so callers must check the result before touching getRoot or any field.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeSettingsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final MaterialButton btnAddAsset;

  public final RecyclerView rvHomeSettings;

  public final TabLayout tabLayoutHomeSettings;

  public final MaterialToolbar toolbar;

  public ActivityHomeSettingsBinding(LinearLayout rootLayout, MaterialButton btnAddAsset,
      RecyclerView rvHomeSettings, TabLayout tabLayoutHomeSettings, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.btnAddAsset = btnAddAsset;
    this.rvHomeSettings = rvHomeSettings;
    this.tabLayoutHomeSettings = tabLayoutHomeSettings;
    this.toolbar = toolbar;
  }

  /**
   * The inflater is always given false for attachToRoot, so a non-null parent only supplies layout
   * params and the view comes back detached. Attaching is then done by the explicit addView below,
   * which needs a non-null parent whenever attachToParent is true.
   */
  public static ActivityHomeSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_home_settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityHomeSettingsBinding bind(View view) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID that was not found. For example, if btnAddAsset resolves but rvHomeSettings does not, the
    // report names rvHomeSettings.
    int id;
    missingId: {
      id = R.id.btnAddAsset;
      MaterialButton btnAddAsset = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (btnAddAsset == null) {
        break missingId;
      }

      id = R.id.rvHomeSettings;
      RecyclerView rvHomeSettings = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvHomeSettings == null) {
        break missingId;
      }

      id = R.id.tabLayoutHomeSettings;
      TabLayout tabLayoutHomeSettings = (TabLayout) ViewBindings.findChildViewById(view, id);
      if (tabLayoutHomeSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is never looked up. It is cast straight to LinearLayout, so a layout whose top
      // element is another type fails here with a ClassCastException.
      return new ActivityHomeSettingsBinding((LinearLayout) view, btnAddAsset, rvHomeSettings,
          tabLayoutHomeSettings, toolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This overload takes no parent, so the view is inflated without parent layout params and is
   * never attached.
   */
  public static ActivityHomeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
