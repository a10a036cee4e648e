/*
 * Binds the bottom_sheet_dividend_sort_settings layout. By its bound views, it shows an approve
 * button and six text views: gross per share, gross total, net per share, register date, title and
 * yield. inflate creates the tree under an optional parent and calls bind, which finds each child
 * under the LinearLayout root and stores them all in final fields. If any one is absent, bind
 * gives its name to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDividendSortSettingsBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   /**
    * Bound from btnApprove. Each text field is bound from a tv-prefixed id; for instance,
    * yieldValue comes from tvYield and title from tvTitle.
    */
   @NonNull
   public final MaterialButton approveButton;

   @NonNull
   public final TextView grossPerShare;

   @NonNull
   public final TextView grossTotal;

   @NonNull
   public final TextView netPerShare;

   @NonNull
   public final TextView registerDate;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView yieldValue;

   public BottomSheetDividendSortSettingsBinding(@NonNull LinearLayout rootLayout,
       @NonNull MaterialButton approveButton, @NonNull TextView grossPerShare,
       @NonNull TextView grossTotal, @NonNull TextView netPerShare, @NonNull TextView registerDate,
       @NonNull TextView title, @NonNull TextView yieldValue) {
      this.rootLayout = rootLayout;
      this.approveButton = approveButton;
      this.grossPerShare = grossPerShare;
      this.grossTotal = grossTotal;
      this.netPerShare = netPerShare;
      this.registerDate = registerDate;
      this.title = title;
      this.yieldValue = yieldValue;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootLayout;
   }

   /**
    * Same as the three-argument form with no parent and attachToParent false, so the returned root
    * stays detached until the caller places it.
    */
   public static BottomSheetDividendSortSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetDividendSortSettingsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_dividend_sort_settings, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetDividendSortSettingsBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in the order button, gross per share, gross total, net per share, register
      // date, title, yield. id is updated before each one, so a break leaves it on the first view
      // not found.
      missingId: {
        id = R.id.btnApprove;
        MaterialButton approveButton = ViewBindings.findChildViewById(rootView, id);
        if (approveButton == null) {
          break missingId;
        }

        id = R.id.tvGrossPerShare;
        TextView grossPerShare = ViewBindings.findChildViewById(rootView, id);
        if (grossPerShare == null) {
          break missingId;
        }

        id = R.id.tvGrossTotal;
        TextView grossTotal = ViewBindings.findChildViewById(rootView, id);
        if (grossTotal == null) {
          break missingId;
        }

        id = R.id.tvNetPerShare;
        TextView netPerShare = ViewBindings.findChildViewById(rootView, id);
        if (netPerShare == null) {
          break missingId;
        }

        id = R.id.tvRegisterDate;
        TextView registerDate = ViewBindings.findChildViewById(rootView, id);
        if (registerDate == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tvYield;
        TextView yieldValue = ViewBindings.findChildViewById(rootView, id);
        if (yieldValue == null) {
          break missingId;
        }

        return new BottomSheetDividendSortSettingsBinding((LinearLayout) rootView, approveButton,
            grossPerShare, grossTotal, netPerShare, registerDate, title, yieldValue);
      }
      // The int id is turned into its resource name so the message reads as text; a missing yield
      // view, for example, gives a message ending in id/tvYield. Null is then returned to the
      // caller.
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
