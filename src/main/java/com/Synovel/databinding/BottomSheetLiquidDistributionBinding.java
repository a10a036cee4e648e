/*
 * Binds the bottom_sheet_liquid_distribution layout: a LinearLayout root with a search EditText, a
 * RecyclerView and a TabLayout, each field named exactly as its id. inflate builds the tree and
 * calls bind, which looks up the three children, stores them and returns the binding. If a child
 * is absent, bind gives that id's name to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetLiquidDistributionBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final EditText etSearch;

   @NonNull
   public final RecyclerView rvLocation;

   @NonNull
   public final TabLayout tabLayoutLocation;

   public BottomSheetLiquidDistributionBinding(@NonNull LinearLayout rootLayout,
       @NonNull EditText etSearch, @NonNull RecyclerView rvLocation,
       @NonNull TabLayout tabLayoutLocation) {
      this.rootLayout = rootLayout;
      this.etSearch = etSearch;
      this.rvLocation = rvLocation;
      this.tabLayoutLocation = tabLayoutLocation;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootLayout;
   }

   /**
    * Delegates with no parent and no attach, so the root comes back detached, with layout params
    * not taken from any container.
    */
   public static BottomSheetLiquidDistributionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetLiquidDistributionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_liquid_distribution, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetLiquidDistributionBinding bind(@NonNull View rootView) {
      int id;
      // The checks run in the order search box, list, tabs, and id is set before each. A layout
      // lacking only the TabLayout therefore reaches the break with id equal to
      // R.id.tabLayoutLocation.
      missingId: {
        id = R.id.etSearch;
        EditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
          break missingId;
        }

        id = R.id.rvLocation;
        RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
        if (rvLocation == null) {
          break missingId;
        }

        id = R.id.tabLayoutLocation;
        TabLayout tabLayoutLocation = ViewBindings.findChildViewById(rootView, id);
        if (tabLayoutLocation == null) {
          break missingId;
        }

        // The cast assumes the layout's root element is a LinearLayout.
        return new BottomSheetLiquidDistributionBinding((LinearLayout) rootView, etSearch,
            rvLocation, tabLayoutLocation);
      }
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
