/*
 * Binds the bottom_sheet_watchlist_settings_item layout to typed references for its LinearLayout
 * root and two TextViews. inflate creates the view tree and passes it to bind. bind builds the
 * holder only if both TextViews are found; otherwise it passes a message naming the missing ID to
 * c0_2.a and returns null.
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

public final class BottomSheetWatchlistSettingsItemBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public BottomSheetWatchlistSettingsItemBinding(LinearLayout root,
                                                   TextView tvSubtitle,
                                                   TextView tvTitle) {
        this.root = root;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BottomSheetWatchlistSettingsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater. When attachToParent is true, the addView
     * below attaches the view, so parent must then be non-null.
     */
    public static BottomSheetWatchlistSettingsItemBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_watchlist_settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvSubtitle is looked up before tvTitle. If both are absent, only tvSubtitle is named in the
     * message, because the first failed check ends the lookups.
     */
    public static BottomSheetWatchlistSettingsItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new BottomSheetWatchlistSettingsItemBinding((LinearLayout) rootView, tvSubtitle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
