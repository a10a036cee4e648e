/*
 * Wraps the chart settings sheet layout: inflate builds the view tree and passes it to bind, which
 * finds the card, vibrate switch and title under the root and stores them with the root in final
 * fields. If any of the three is absent, bind hands a message naming that id to c0_2.a and returns
 * null instead of a binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetChartSettingsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final MaterialCardView cardView;

   @NonNull
   public final SwitchCompat switchVibrate;

   @NonNull
   public final TextView title;

   public BottomSheetChartSettingsBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull MaterialCardView cardView, @NonNull SwitchCompat switchVibrate,
       @NonNull TextView title) {
      this.rootLayout = rootLayout;
      this.cardView = cardView;
      this.switchVibrate = switchVibrate;
      this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   public static BottomSheetChartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetChartSettingsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
      // without attaching the root; the addView below does the attaching, and it needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.bottom_sheet_chart_settings, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetChartSettingsBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id before checking, so breaking out of this labeled block leaves id
      // naming the first view not found, checked in the order card, switch, title.
      missingId: {
        id = R.id.cvBottomSheet;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.switchVibrate;
        SwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, id);
        if (switchVibrate == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new BottomSheetChartSettingsBinding((ConstraintLayout) rootView, cardView,
            switchVibrate, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
