/*
 * Binds item_home_calendar_events, a ConstraintLayout that wraps a RecyclerView found by the ID
 * rvCalendarEvents. inflate builds the layout and can attach it to a parent, then passes it to
 * bind. When the RecyclerView is absent, bind reports the ID's resource name and returns null;
 * otherwise it casts the root and wraps both views.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeCalendarEventsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView rvCalendarEvents;

  public ItemHomeCalendarEventsBinding(ConstraintLayout rootLayout, RecyclerView rvCalendarEvents) {
    this.rootLayout = rootLayout;
    this.rvCalendarEvents = rvCalendarEvents;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemHomeCalendarEventsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeCalendarEventsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent needs to be non-null when attachToParent is true, because addView is called on it.
    View view = inflater.inflate(R.layout.item_home_calendar_events, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHomeCalendarEventsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvCalendarEvents;
      RecyclerView rvCalendarEvents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarEvents == null) {
        break missingId;
      }

      return new ItemHomeCalendarEventsBinding((ConstraintLayout) rootView, rvCalendarEvents);
    }
    // Reached only after the break, with id still equal to R.id.rvCalendarEvents.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: " + missingId);
    return null;
  }
}
