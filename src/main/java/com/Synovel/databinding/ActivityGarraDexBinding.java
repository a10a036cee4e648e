/*
 * Binds a layout holding an included banner, a filter icon and filter row, a RecyclerView, a
 * shimmer placeholder, four title labels and a toolbar to a typed holder. inflate builds
 * R.layout.activity_economic_calendar, whose name does not follow this class's name, and passes it
 * to bind. bind resolves each child in order and stops at the first absent id. The root
 * ConstraintLayout is stored both as rootView and as contentLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGarraDexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBannerAdTemplateBinding adBanner;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout filtersLayout;

  /**
   * Same object as rootView: bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final TextView titleDaily;

  @NonNull
  public final TextView titleMonthly;

  @NonNull
  public final TextView titleTomorrow;

  @NonNull
  public final TextView titleWeekly;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityGarraDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerAdTemplateBinding adBanner, @NonNull ImageView imgFilter,
      @NonNull LinearLayout filtersLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView calendarList, @NonNull ShimmerFrameLayout loadingShimmer,
      @NonNull TextView titleDaily, @NonNull TextView titleMonthly, @NonNull TextView titleTomorrow,
      @NonNull TextView titleWeekly, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.imgFilter = imgFilter;
    this.filtersLayout = filtersLayout;
    this.contentLayout = contentLayout;
    this.calendarList = calendarList;
    this.loadingShimmer = loadingShimmer;
    this.titleDaily = titleDaily;
    this.titleMonthly = titleMonthly;
    this.titleTomorrow = titleTomorrow;
    this.titleWeekly = titleWeekly;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarraDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarraDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarraDexBinding bind(@NonNull View rootView) {
    // Any missing view leaves this block and is reported below.
    int id;
    missingId: {
      // Included banner: found as a plain View by the adContainer id, then bound by
      // LayoutBannerAdTemplateBinding.bind, whose result is stored as adBanner.
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      LayoutBannerAdTemplateBinding adBanner = LayoutBannerAdTemplateBinding.bind(adContainer);

      id = R.id.imgFilter;
      ImageView imgFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      // The id linearLayoutFilters maps to the field filtersLayout, and the textViewTitle ids
      // below map to the title fields, so field names and ids differ.
      id = R.id.linearLayoutFilters;
      LinearLayout filtersLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      // No lookup, so id is not reassigned; no break can occur between here and the next
      // assignment.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rvGarraDex;
      RecyclerView calendarList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The view at shimmerLayout must be a ShimmerFrameLayout; a view of any other type throws
      // ClassCastException before the null check can report it.
      ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      // The four title labels are resolved in the order daily, monthly, tomorrow, weekly, and that
      // is also the order in which they are reported; if several are missing, only the first is
      // named.
      id = R.id.textViewTitleDaily;
      TextView titleDaily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDaily == null) {
        break missingId;
      }

      id = R.id.textViewTitleMonthly;
      TextView titleMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMonthly == null) {
        break missingId;
      }

      id = R.id.textViewTitleTomorrow;
      TextView titleTomorrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTomorrow == null) {
        break missingId;
      }

      id = R.id.textViewTitleWeekly;
      TextView titleWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleWeekly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed: adContainer, imgFilter, linearLayoutFilters,
      // rvGarraDex, shimmerLayout, the four titles and toolbar. rootView must be a
      // ConstraintLayout for the cast.
      return new ActivityGarraDexBinding((ConstraintLayout) rootView, adBanner, imgFilter,
          filtersLayout, contentLayout, calendarList, loadingShimmer, titleDaily, titleMonthly,
          titleTomorrow, titleWeekly, toolbar);
    }
    // id holds the failed lookup's id; getResourceName renders it as package:id/entry, the message
    // goes to c0_2.a, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
