/*
 * Binds the activity_news_detail_a layout. It holds an ad container as a nested
 * LayoutBannerAdTemplateBinding, a toolbar, a toolbar title TextView and a ViewPager2, all under a
 * ConstraintLayout root. bind resolves them in that order and stops at the first one not found. In
 * that case it reports the missing resource name and returns null. The view pager and the title
 * are separate fields, so any link between pages and the title text has to be made by whoever uses
 * this binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsDetailABinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final LayoutBannerAdTemplateBinding adContainer;

  public final MaterialToolbar toolbar;

  public final TextView tvToolbarNewsName;

  public final ViewPager2 vpNews;

  public ActivityNewsDetailABinding(ConstraintLayout rootLayout,
      LayoutBannerAdTemplateBinding adContainer, MaterialToolbar toolbar,
      TextView tvToolbarNewsName, ViewPager2 vpNews) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.toolbar = toolbar;
    this.tvToolbarNewsName = tvToolbarNewsName;
    this.vpNews = vpNews;
  }

  public static ActivityNewsDetailABinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView runs only on request; a true attachToParent
    // with a null parent cannot be attached.
    View view = inflater.inflate(R.layout.activity_news_detail_a, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityNewsDetailABinding bind(View view) {
    int id;
    missingId: {
      // The ad container is checked first. If it is missing, none of the other views are looked
      // at.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(view, id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad container subtree gets its own binding here, before the toolbar, title and pager
      // lookups run.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarNewsName;
      TextView tvToolbarNewsName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvToolbarNewsName == null) {
        break missingId;
      }

      // The found view is cast to ViewPager2. Because of that cast, a view with this ID of another
      // type throws a ClassCastException instead of being reported as missing.
      id = R.id.vpNews;
      ViewPager2 vpNews = (ViewPager2) ViewBindings.findChildViewById(view, id);
      if (vpNews == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new ActivityNewsDetailABinding((ConstraintLayout) view, binding_adContainer, toolbar,
          tvToolbarNewsName, vpNews);
    }
    // Because id was set just before each lookup, this names the first absent view. For example,
    // if only vpNews is missing, the report names vpNews.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * This inflates with no parent, giving no parent layout params and no attachment.
   */
  public static ActivityNewsDetailABinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
