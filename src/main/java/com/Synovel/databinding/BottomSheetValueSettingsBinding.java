/*
 * Binds the bottom_sheet_value_settings layout to typed references: its LinearLayout root and
 * three TextViews. inflate builds the view tree from that layout and passes it to bind. bind looks
 * up each child by ID and builds the holder only when all three are found. If one is missing, bind
 * passes a message naming the first missing ID to c0_2.a and returns null. The fields are final
 * and set once in the constructor, so a binding always refers to the views it was built from.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetValueSettingsBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView tvBuying;

    public final TextView tvLatestValue;

    public final TextView tvSelling;

    public BottomSheetValueSettingsBinding(LinearLayout root,
                                           TextView tvBuying,
                                           TextView tvLatestValue,
                                           TextView tvSelling) {
        this.root = root;
        this.tvBuying = tvBuying;
        this.tvLatestValue = tvLatestValue;
        this.tvSelling = tvSelling;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and no attaching. The inflater then has no parent to build
     * layout params from, so the root element's layout attributes are not turned into layout
     * params.
     */
    public static BottomSheetValueSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetValueSettingsBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Here parent
        // only supplies layout params. The explicit addView below does any attaching, so parent
        // must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_value_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetValueSettingsBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that was not found.
        // The checks run in a fixed order and stop at the first absent view.
        missingId: {
            id = R.id.tvBuying;
            TextView tvBuying = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBuying == null) {
                break missingId;
            }

            id = R.id.tvLatestValue;
            TextView tvLatestValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLatestValue == null) {
                break missingId;
            }

            id = R.id.tvSelling;
            TextView tvSelling = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelling == null) {
                break missingId;
            }

            return new BottomSheetValueSettingsBinding((LinearLayout) rootView, tvBuying,
                    tvLatestValue, tvSelling);
        }
        // Example: if tvLatestValue is absent, id still holds R.id.tvLatestValue, so the message
        // ends with that resource's name in package:type/entry form. tvSelling is never looked up,
        // and the caller gets null.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
