/*
 * Binds a RelativeLayout row holding one CheckBox for the country filter layout. inflate delegates
 * to bind, which resolves checkBoxCountry and reports its resource name if it is absent.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

public final class LayoutItemGarraDexFilterCountriesBinding implements ViewBinding {

    public final RelativeLayout rootLayout;

    public final CheckBox checkBoxCountry;

    public LayoutItemGarraDexFilterCountriesBinding(RelativeLayout rootLayout,
            CheckBox checkBoxCountry) {
        this.rootLayout = rootLayout;
        this.checkBoxCountry = checkBoxCountry;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static LayoutItemGarraDexFilterCountriesBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemGarraDexFilterCountriesBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the RelativeLayout itself. parent must be
        // non-null when attachToParent is true, and the row is attached before bind runs.
        View root = inflater.inflate(R.layout.layout_item_economic_calendar_filter_countries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemGarraDexFilterCountriesBinding bind(View rootView) {
        // id holds the looked-up view id so a missing one can be reported
        int id;
        missingId: {
            // This is the only lookup, so a break here always reports checkBoxCountry.
            id = R.id.checkBoxCountry;
            CheckBox checkBoxCountry = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxCountry == null) {
                break missingId;
            }

            // The RelativeLayout cast follows the lookup, so a wrong root type throws
            // ClassCastException only when the check box exists.
            return new LayoutItemGarraDexFilterCountriesBinding((RelativeLayout) rootView,
                    checkBoxCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        // Null is returned only after c0_2.a returns.
        return null;
    }
}
