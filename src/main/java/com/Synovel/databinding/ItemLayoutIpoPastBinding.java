/*
 * Binds the item_layout_ipo_past layout to public final fields: a LinearLayout root holding a
 * horizontal scroll view, an icon, a title row and seven text views. Creation goes from inflate to
 * bind, and bind resolves the ten children one at a time. It returns a binding only after every
 * lookup succeeds. On the first absent ID it stops, passes that ID's resource name to
 * ErrorReporter.reportError and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutIpoPastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvIpoPast;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final LinearLayout llIpoTitle;

  @NonNull
  public final TextView tvIpoPrice;

  @NonNull
  public final TextView tvLatestValue;

  @NonNull
  public final TextView tvListingDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalParticipants;

  @NonNull
  public final TextView tvTotalReturn;

  @NonNull
  public final TextView tvTotalValueOfSharesSold;

  /**
   * Only stores references and performs no lookup, so nothing here checks that the views come from
   * one inflated tree.
   */
  public ItemLayoutIpoPastBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvIpoPast, @NonNull ShapeableImageView imgIcon,
      @NonNull LinearLayout llIpoTitle, @NonNull TextView tvIpoPrice,
      @NonNull TextView tvLatestValue, @NonNull TextView tvListingDate, @NonNull TextView tvName,
      @NonNull TextView tvTotalParticipants, @NonNull TextView tvTotalReturn,
      @NonNull TextView tvTotalValueOfSharesSold) {
    this.rootView = rootView;
    this.hsvIpoPast = hsvIpoPast;
    this.imgIcon = imgIcon;
    this.llIpoTitle = llIpoTitle;
    this.tvIpoPrice = tvIpoPrice;
    this.tvLatestValue = tvLatestValue;
    this.tvListingDate = tvListingDate;
    this.tvName = tvName;
    this.tvTotalParticipants = tvTotalParticipants;
    this.tvTotalReturn = tvTotalReturn;
    this.tvTotalValueOfSharesSold = tvTotalValueOfSharesSold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIpoPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, the null parent would
   * be dereferenced by addView.
   */
  @NonNull
  public static ItemLayoutIpoPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_ipo_past, parent, false);
    // Attaching is done here by hand after a detached inflate, so root stays the inflated item
    // rather than the parent that an attached inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIpoPastBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and names the
    // view that was missing.
    int id;
    // Lookups run in the order of the constructor's parameters; with hsvIpoPast present but
    // imgIcon missing, the break fires at the second check and later IDs are never searched.
    missingId: {
      id = R.id.hsvIpoPast;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, never the
      // root itself, and the cast throws ClassCastException if the found view has another type.
      HorizontalScrollView hsvIpoPast = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvIpoPast == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llIpoTitle;
      LinearLayout llIpoTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIpoTitle == null) {
        break missingId;
      }

      id = R.id.tvIpoPrice;
      TextView tvIpoPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIpoPrice == null) {
        break missingId;
      }

      id = R.id.tvLatestValue;
      TextView tvLatestValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatestValue == null) {
        break missingId;
      }

      id = R.id.tvListingDate;
      TextView tvListingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListingDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalParticipants;
      TextView tvTotalParticipants = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParticipants == null) {
        break missingId;
      }

      id = R.id.tvTotalReturn;
      TextView tvTotalReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturn == null) {
        break missingId;
      }

      id = R.id.tvTotalValueOfSharesSold;
      TextView tvTotalValueOfSharesSold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueOfSharesSold == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast to LinearLayout requires
      // bind to receive this layout's root.
      return new ItemLayoutIpoPastBinding((LinearLayout) rootView, hsvIpoPast, imgIcon, llIpoTitle,
          tvIpoPrice, tvLatestValue, tvListingDate, tvName, tvTotalParticipants, tvTotalReturn,
          tvTotalValueOfSharesSold);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
