/*
 * Binds the views of the dividend header layout into typed final fields. The inflate overloads
 * build the view tree from R.layout.item_layout_dividend_header and pass its root to bind. bind
 * looks up the eight child views by id in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find. A built instance only holds references, and getRoot
 * returns the LinearLayout that callers place in a container.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.Synovel.common.LockableHorizontalScrollView;

public final class ItemLayoutDividendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LockableHorizontalScrollView hsvIpoPastHeader;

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

  private ItemLayoutDividendHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LockableHorizontalScrollView hsvIpoPastHeader, @NonNull TextView tvIpoPrice,
      @NonNull TextView tvLatestValue, @NonNull TextView tvListingDate, @NonNull TextView tvName,
      @NonNull TextView tvTotalParticipants, @NonNull TextView tvTotalReturn,
      @NonNull TextView tvTotalValueOfSharesSold) {
    this.rootView = rootView;
    this.hsvIpoPastHeader = hsvIpoPastHeader;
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
  public static ItemLayoutDividendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the layout without parent layout params and leaves
    // it detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDividendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true the inflater would
    // return the parent instead of the layout's own root, and bind needs that root. The parent is
    // still passed so the root gets layout params generated by it, and attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.item_layout_dividend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDividendHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id keeps the
    // last id tried, so the error names the first missing view in lookup order. For example, if
    // tvLatestValue is absent, id is R.id.tvLatestValue at the break and the five lookups after it
    // never run.
    missingId: {
      id = R.id.hsvIpoPastHeader;
      LockableHorizontalScrollView hsvIpoPastHeader = ViewBindings.findChildViewById(rootView, id);
      if (hsvIpoPastHeader == null) {
        break missingId;
      }

      id = R.id.tvIpoPrice;
      TextView tvIpoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoPrice == null) {
        break missingId;
      }

      id = R.id.tvLatestValue;
      TextView tvLatestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestValue == null) {
        break missingId;
      }

      id = R.id.tvListingDate;
      TextView tvListingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvListingDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalParticipants;
      TextView tvTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParticipants == null) {
        break missingId;
      }

      id = R.id.tvTotalReturn;
      TextView tvTotalReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturn == null) {
        break missingId;
      }

      id = R.id.tvTotalValueOfSharesSold;
      TextView tvTotalValueOfSharesSold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueOfSharesSold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLayoutDividendHeaderBinding((LinearLayout) rootView, hsvIpoPastHeader,
          tvIpoPrice, tvLatestValue, tvListingDate, tvName, tvTotalParticipants, tvTotalReturn,
          tvTotalValueOfSharesSold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
