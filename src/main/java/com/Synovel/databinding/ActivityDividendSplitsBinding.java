/*
 * Binds the activity_dividend_splits layout to typed fields, with the banner ad area held as a
 * nested LayoutBannerAdTemplateBinding. inflate creates the layout and passes it to bind, which
 * resolves children by id in a fixed order. On the first absent child it reports that id's
 * resource name through ErrorReporter and returns null. Otherwise it returns a binding whose child
 * fields are all non-null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDividendSplitsBinding implements ViewBinding {

  /**
   * The root, cast to LinearLayout in bind; getRoot returns this same object.
   */
  public final LinearLayout rootView;

  /**
   * Holds a binding built from the container view, not the view itself.
   */
  public final LayoutBannerAdTemplateBinding adContainer;

  public final TextInputEditText etSearch;

  public final LinearLayout llNoIpo;

  public final RecyclerView rvDividendSplits;

  public final TabLayout tabLayoutIpoType;

  public final TextInputLayout tilSearch;

  public final MaterialToolbar toolbar;

  /**
   * The two TextView fields share one type, so swapping them in a constructor call still compiles;
   * the description comes before the title.
   */
  public final TextView tvNoStockFoundDescription;

  public final TextView tvNoStockFoundTitle;

  /**
   * Assigns arguments unchanged with no checks; bind is what ensures that none is null.
   */
  public ActivityDividendSplitsBinding(LinearLayout rootView,
      LayoutBannerAdTemplateBinding adContainer, TextInputEditText etSearch, LinearLayout llNoIpo,
      RecyclerView rvDividendSplits, TabLayout tabLayoutIpoType, TextInputLayout tilSearch,
      MaterialToolbar toolbar, TextView tvNoStockFoundDescription, TextView tvNoStockFoundTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.etSearch = etSearch;
    this.llNoIpo = llNoIpo;
    this.rvDividendSplits = rvDividendSplits;
    this.tabLayoutIpoType = tabLayoutIpoType;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvNoStockFoundDescription = tvNoStockFoundDescription;
    this.tvNoStockFoundTitle = tvNoStockFoundTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDividendSplitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDividendSplitsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that LayoutInflater returns the inflated view rather than the parent,
    // then attaches manually; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dividend_splits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException after all lookups succeed.
   */
  public static ActivityDividendSplitsBinding bind(View rootView) {
    // A missing view leaves the block with its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leaves the block naming that view and skips
      // the rest; for example, if etSearch is missing, the report names R.id.etSearch whether or
      // not later views exist.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutBannerAdTemplateBinding binding_adContainer = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.etSearch;
      TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llNoIpo;
      LinearLayout llNoIpo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoIpo == null) {
        break missingId;
      }

      id = R.id.rvDividendSplits;
      RecyclerView rvDividendSplits = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDividendSplits == null) {
        break missingId;
      }

      id = R.id.tabLayoutIpoType;
      // A view with this id but a different type throws ClassCastException here rather than being
      // reported as missing.
      TabLayout tabLayoutIpoType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIpoType == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoStockFoundDescription;
      TextView tvNoStockFoundDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoStockFoundDescription == null) {
        break missingId;
      }

      id = R.id.tvNoStockFoundTitle;
      TextView tvNoStockFoundTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoStockFoundTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; arguments are positional.
      return new ActivityDividendSplitsBinding((LinearLayout) rootView, binding_adContainer,
          etSearch, llNoIpo, rvDividendSplits, tabLayoutIpoType, tilSearch, toolbar,
          tvNoStockFoundDescription, tvNoStockFoundTitle);
    }
    // getResourceName converts the integer id to its package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads must check for null.
    return null;
  }
}
