/*
 * Binds the bottom_sheet_dynamic_options layout: an approve button, a card, a RadioGroup and a
 * title under a LinearLayout root. bind checks for the four children one at a time and returns a
 * binding holding them, or passes the name of the absent id to c0_2.a and returns null. The
 * inflate overloads only create the tree and delegate to bind.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDynamicOptionsBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final MaterialButton approveButton;

   @NonNull
   public final MaterialCardView cardView;

   /**
    * Bound from rgOptions. The binding holds only the group, so any buttons inside it are not
    * fields here and must be reached through this reference.
    */
   @NonNull
   public final RadioGroup optionsGroup;

   @NonNull
   public final TextView title;

   public BottomSheetDynamicOptionsBinding(@NonNull LinearLayout rootLayout,
       @NonNull MaterialButton approveButton, @NonNull MaterialCardView cardView,
       @NonNull RadioGroup optionsGroup, @NonNull TextView title) {
      this.rootLayout = rootLayout;
      this.approveButton = approveButton;
      this.cardView = cardView;
      this.optionsGroup = optionsGroup;
      this.title = title;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootLayout;
   }

   public static BottomSheetDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent is handed to the inflater with attachToRoot false, so it supplies layout params only.
    * addView then attaches the root when asked, which needs parent to be non-null.
    */
   public static BottomSheetDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_dynamic_options, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetDynamicOptionsBinding bind(@NonNull View rootView) {
      int id;
      // The first null lookup breaks out with id still holding that view's id. For a layout
      // lacking rgOptions, the button and card are found and id ends as R.id.rgOptions.
      missingId: {
        id = R.id.btnApprove;
        MaterialButton approveButton = ViewBindings.findChildViewById(rootView, id);
        if (approveButton == null) {
          break missingId;
        }

        id = R.id.cvBottomSheet;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.rgOptions;
        RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
        if (optionsGroup == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        return new BottomSheetDynamicOptionsBinding((LinearLayout) rootView, approveButton,
            cardView, optionsGroup, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
