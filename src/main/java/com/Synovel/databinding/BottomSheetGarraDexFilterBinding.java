/*
 * Binds the filter sheet inflated from bottom_sheet_economic_calendar_filter: a ConstraintLayout
 * root holding a card, a RecyclerView of countries and seven text views. The text views are three
 * importance levels, three titles and an approve control. inflate creates the tree and calls bind,
 * which fetches each child by id, keeps them in final fields and returns the binding. If a child
 * is absent, bind returns null after giving c0_2.a a message naming the first id it could not
 * find. The class name and the layout name differ, so the layout file to edit is the one named in
 * inflate.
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

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetGarraDexFilterBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final MaterialCardView cardView;

   @NonNull
   public final RecyclerView countriesList;

   /**
    * A TextView rather than a button, bound from textViewApproveFilter; this binding sets no
    * listener on it.
    */
   @NonNull
   public final TextView approveFilter;

   /**
    * The three importance fields come from textViewHighImportance, textViewLowImportance and
    * textViewMediumImportance. They are separate TextViews with no grouping in this class.
    */
   @NonNull
   public final TextView highImportance;

   @NonNull
   public final TextView lowImportance;

   @NonNull
   public final TextView mediumImportance;

   @NonNull
   public final TextView titleCountry;

   @NonNull
   public final TextView titleFilter;

   @NonNull
   public final TextView titleImportance;

   public BottomSheetGarraDexFilterBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull MaterialCardView cardView, @NonNull RecyclerView countriesList,
       @NonNull TextView approveFilter, @NonNull TextView highImportance,
       @NonNull TextView lowImportance, @NonNull TextView mediumImportance,
       @NonNull TextView titleCountry, @NonNull TextView titleFilter,
       @NonNull TextView titleImportance) {
      this.rootLayout = rootLayout;
      this.cardView = cardView;
      this.countriesList = countriesList;
      this.approveFilter = approveFilter;
      this.highImportance = highImportance;
      this.lowImportance = lowImportance;
      this.mediumImportance = mediumImportance;
      this.titleCountry = titleCountry;
      this.titleFilter = titleFilter;
      this.titleImportance = titleImportance;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   public static BottomSheetGarraDexFilterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetGarraDexFilterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only lends its layout params here. Attaching happens in the addView below, which
      // runs only when attachToParent is true, so that flag needs a non-null parent.
      View root = inflater.inflate(R.layout.bottom_sheet_economic_calendar_filter, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetGarraDexFilterBinding bind(@NonNull View rootView) {
      int id;
      // Nine lookups run in a fixed order, with id updated before each. For example, if
      // rvFilterCountries were absent, the card is found, the second check breaks, and the message
      // names rvFilterCountries without the text views ever being looked up.
      missingId: {
        id = R.id.cvBottomSheet;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.rvFilterCountries;
        RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
        if (countriesList == null) {
          break missingId;
        }

        id = R.id.textViewApproveFilter;
        TextView approveFilter = ViewBindings.findChildViewById(rootView, id);
        if (approveFilter == null) {
          break missingId;
        }

        id = R.id.textViewHighImportance;
        TextView highImportance = ViewBindings.findChildViewById(rootView, id);
        if (highImportance == null) {
          break missingId;
        }

        id = R.id.textViewLowImportance;
        TextView lowImportance = ViewBindings.findChildViewById(rootView, id);
        if (lowImportance == null) {
          break missingId;
        }

        id = R.id.textViewMediumImportance;
        TextView mediumImportance = ViewBindings.findChildViewById(rootView, id);
        if (mediumImportance == null) {
          break missingId;
        }

        id = R.id.textViewTitleCountry;
        TextView titleCountry = ViewBindings.findChildViewById(rootView, id);
        if (titleCountry == null) {
          break missingId;
        }

        id = R.id.textViewTitleFilter;
        TextView titleFilter = ViewBindings.findChildViewById(rootView, id);
        if (titleFilter == null) {
          break missingId;
        }

        id = R.id.textViewTitleImportance;
        TextView titleImportance = ViewBindings.findChildViewById(rootView, id);
        if (titleImportance == null) {
          break missingId;
        }

        // Reached only when all nine lookups succeeded; the cast needs a ConstraintLayout root.
        return new BottomSheetGarraDexFilterBinding((ConstraintLayout) rootView, cardView,
            countriesList, approveFilter, highImportance, lowImportance, mediumImportance,
            titleCountry, titleFilter, titleImportance);
      }
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
