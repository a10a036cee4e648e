/*
 * Binds the credit types layout, a LinearLayout root holding three title text views, to typed
 * fields. inflate delegates to bind, which resolves the three ids in order and reports the first
 * missing one by resource name.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

public final class LayoutItemCreditTypesBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    /**
     * Holds the same LinearLayout instance as rootLayout, since bind passes the one cast root for
     * both.
     */
    public final LinearLayout rootLayoutCopy;

    public final TextView textViewTitleConsumerCredit;

    public final TextView textViewTitleMortgageCredit;

    public final TextView textViewTitleVehicleCredit;

    public LayoutItemCreditTypesBinding(LinearLayout rootLayout,
            LinearLayout rootLayoutCopy, TextView textViewTitleConsumerCredit,
            TextView textViewTitleMortgageCredit, TextView textViewTitleVehicleCredit) {
        this.rootLayout = rootLayout;
        this.rootLayoutCopy = rootLayoutCopy;
        this.textViewTitleConsumerCredit = textViewTitleConsumerCredit;
        this.textViewTitleMortgageCredit = textViewTitleMortgageCredit;
        this.textViewTitleVehicleCredit = textViewTitleVehicleCredit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LayoutItemCreditTypesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemCreditTypesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, not parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_credit_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemCreditTypesBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any id is checked.
            LinearLayout linearLayout = (LinearLayout) rootView;

            // Example: if textViewTitleMortgageCredit is missing, the consumer lookup succeeds, id
            // is set to the mortgage id, and the vehicle lookup is skipped.
            id = R.id.textViewTitleConsumerCredit;
            TextView textViewTitleConsumerCredit = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleConsumerCredit == null) {
                break missingId;
            }

            id = R.id.textViewTitleMortgageCredit;
            TextView textViewTitleMortgageCredit = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleMortgageCredit == null) {
                break missingId;
            }

            id = R.id.textViewTitleVehicleCredit;
            TextView textViewTitleVehicleCredit = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleVehicleCredit == null) {
                break missingId;
            }

            return new LayoutItemCreditTypesBinding(linearLayout, linearLayout, textViewTitleConsumerCredit,
                    textViewTitleMortgageCredit, textViewTitleVehicleCredit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        // Reached only when a break occurred and c0_2.a returned.
        return null;
    }
}
