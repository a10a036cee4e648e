/*
 * Gives typed access to a filter pop-up layout: one RecyclerView and seven TextViews under a
 * ConstraintLayout root. Both inflate overloads inflate the same layout resource and then call
 * bind, which can also be called directly on an inflated view. bind resolves every child by id in
 * a fixed order. It only constructs the binding when all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once in the
 * private constructor, so a binding cannot later lose or swap a view.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class LayoutPopupFilterGarraDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView instance is bound here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvFilterCountries;

  @NonNull
  public final TextView textViewApproveFilter;

  @NonNull
  public final TextView textViewHighImportance;

  @NonNull
  public final TextView textViewLowImportance;

  @NonNull
  public final TextView textViewMediumImportance;

  @NonNull
  public final TextView textViewTitleCountry;

  @NonNull
  public final TextView textViewTitleFilter;

  @NonNull
  public final TextView textViewTitleImportance;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked each
   * argument for null.
   */
  private LayoutPopupFilterGarraDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFilterCountries, @NonNull TextView textViewApproveFilter,
      @NonNull TextView textViewHighImportance, @NonNull TextView textViewLowImportance,
      @NonNull TextView textViewMediumImportance, @NonNull TextView textViewTitleCountry,
      @NonNull TextView textViewTitleFilter, @NonNull TextView textViewTitleImportance) {
    this.rootView = rootView;
    this.rvFilterCountries = rvFilterCountries;
    this.textViewApproveFilter = textViewApproveFilter;
    this.textViewHighImportance = textViewHighImportance;
    this.textViewLowImportance = textViewLowImportance;
    this.textViewMediumImportance = textViewMediumImportance;
    this.textViewTitleCountry = textViewTitleCountry;
    this.textViewTitleFilter = textViewTitleFilter;
    this.textViewTitleImportance = textViewTitleImportance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFilterGarraDexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself, for example as pop-up content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFilterGarraDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params, with attach false; attaching is
    // done by the addView below instead. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_filter_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the same missing-view check
    // applies to both paths.
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFilterGarraDexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The checks run in this fixed order. Example: if textViewLowImportance and
      // textViewTitleFilter are both absent, the loop stops at textViewLowImportance and only that
      // id is reported.
      id = R.id.rvFilterCountries;
      RecyclerView rvFilterCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterCountries == null) {
        break missingId;
      }

      id = R.id.textViewApproveFilter;
      TextView textViewApproveFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewApproveFilter == null) {
        break missingId;
      }

      id = R.id.textViewHighImportance;
      TextView textViewHighImportance = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighImportance == null) {
        break missingId;
      }

      id = R.id.textViewLowImportance;
      TextView textViewLowImportance = ViewBindings.findChildViewById(rootView, id);
      if (textViewLowImportance == null) {
        break missingId;
      }

      id = R.id.textViewMediumImportance;
      TextView textViewMediumImportance = ViewBindings.findChildViewById(rootView, id);
      if (textViewMediumImportance == null) {
        break missingId;
      }

      id = R.id.textViewTitleCountry;
      TextView textViewTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCountry == null) {
        break missingId;
      }

      id = R.id.textViewTitleFilter;
      TextView textViewTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFilter == null) {
        break missingId;
      }

      id = R.id.textViewTitleImportance;
      TextView textViewTitleImportance = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleImportance == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutPopupFilterGarraDexBinding((ConstraintLayout) rootView, rvFilterCountries,
          textViewApproveFilter, textViewHighImportance, textViewLowImportance,
          textViewMediumImportance, textViewTitleCountry, textViewTitleFilter,
          textViewTitleImportance);
    }
    // id holds the value from the last assignment before the break, which is the failing lookup's
    // id, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
