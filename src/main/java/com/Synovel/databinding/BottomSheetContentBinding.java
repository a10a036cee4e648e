/*
 * Holds typed references into the bottom_sheet_content layout: a card, a RecyclerView and a title
 * under a ConstraintLayout root. Callers either call inflate, which creates the tree and then
 * binds it, or call bind on a view they already inflated. Both paths go through the same lookups,
 * and a missing view makes bind give its id to c0_2.a and return null.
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

public final class BottomSheetContentBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final MaterialCardView cardView;

   /**
    * Bound from the view with id rvContent; title comes from tvTitle and cardView from
    * cvBottomSheet.
    */
   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView title;

   public BottomSheetContentBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView,
       @NonNull TextView title) {
      this.rootLayout = rootLayout;
      this.cardView = cardView;
      this.recyclerView = recyclerView;
      this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   /**
    * Inflates with no parent, so the root takes no layout params from a container and is not
    * attached anywhere.
    */
   public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_content, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetContentBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.cvBottomSheet;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.rvContent;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        return new BottomSheetContentBinding((ConstraintLayout) rootView, cardView, recyclerView,
            title);
      }
      // getResourceName gives the full resource name, of the form package:id/entry, so the message
      // names the view that was not found; for example, it ends in id/rvContent when the list is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
