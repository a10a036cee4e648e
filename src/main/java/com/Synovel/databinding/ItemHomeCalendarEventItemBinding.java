/*
 * Binds item_home_calendar_event_item, a LinearLayout row with a flag image, an event name, two
 * Guidelines and three title/value text pairs named Country, Date and Previous. inflate creates
 * the row and passes it to bind, which resolves ten children in a fixed order. Any absent child
 * stops the search, and bind then reports that child's resource name and returns null. The
 * constructor's parameter order differs from the field order, so positional arguments must follow
 * the parameter list, not the declarations.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeCalendarEventItemBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView tvCountry;

  public final TextView countryTitle;

  public final TextView tvDate;

  public final TextView dateTitle;

  /**
   * Bound from R.id.guideline, while secondGuideline comes from R.id.guideline2, so only their IDs
   * tell the two apart.
   */
  public final Guideline firstGuideline;

  public final ImageView imgFlag;

  public final TextView tvEventName;

  public final TextView tvPrevious;

  public final TextView previousTitle;

  public final Guideline secondGuideline;

  /**
   * The Guidelines come first, then the flag, then each value text before its title. bind passes
   * guideline and guideline2 into the first and second slots.
   */
  public ItemHomeCalendarEventItemBinding(LinearLayout rootLayout, Guideline firstGuideline,
      Guideline secondGuideline, ImageView imgFlag, TextView tvCountry, TextView countryTitle,
      TextView tvDate, TextView dateTitle, TextView tvEventName, TextView tvPrevious,
      TextView previousTitle) {
    this.rootLayout = rootLayout;
    this.tvCountry = tvCountry;
    this.countryTitle = countryTitle;
    this.tvDate = tvDate;
    this.dateTitle = dateTitle;
    this.firstGuideline = firstGuideline;
    this.imgFlag = imgFlag;
    this.tvEventName = tvEventName;
    this.tvPrevious = tvPrevious;
    this.previousTitle = previousTitle;
    this.secondGuideline = secondGuideline;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemHomeCalendarEventItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeCalendarEventItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and attaching happens through addView below. A null parent
    // with attachToParent true fails there.
    View view = inflater.inflate(R.layout.item_home_calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHomeCalendarEventItemBinding bind(View rootView) {
    int id;
    missingId: {
      // This guideline is checked first, so a layout lacking both guidelines reports
      // R.id.guideline, not guideline2.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // Each value view is looked up just before its title. So with tvCountry present and
      // tvCountryTitle absent, the name reported is that of tvCountryTitle.
      id = R.id.tvCountry;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvPreviousTitle;
      TextView tvPreviousTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout at the top of the layout.
      return new ItemHomeCalendarEventItemBinding((LinearLayout) rootView, guideline, guideline2,
          imgFlag, tvCountry, tvCountryTitle, tvDate, tvDateTitle, tvEventName, tvPrevious,
          tvPreviousTitle);
    }
    // The first missing ID's resource name is passed to c0_2.a, and null is returned if that call
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: " + missingId);
    return null;
  }
}
