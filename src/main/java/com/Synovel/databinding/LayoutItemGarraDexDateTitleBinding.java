/*
 * Binds R.layout.layout_item_economic_calendar_date_title, a layout made of one TextView, through
 * two inflate overloads that end in bind. bind needs no id lookups; it only null-checks the root
 * and casts it.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

/**
 * View binding whose root is a single TextView; rootTextView and textViewTitleDate both refer to that
 * same view.
 */
public final class LayoutItemGarraDexDateTitleBinding implements ViewBinding {

    public final TextView rootTextView;

    public final TextView textViewTitleDate;

    public LayoutItemGarraDexDateTitleBinding(TextView rootTextView,
            TextView textViewTitleDate) {
        this.rootTextView = rootTextView;
        this.textViewTitleDate = textViewTitleDate;
    }

    @Override
    public TextView getRoot() {
        return rootTextView;
    }

    public static LayoutItemGarraDexDateTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemGarraDexDateTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the TextView itself; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_economic_calendar_date_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemGarraDexDateTitleBinding bind(View rootView) {
        // A null root goes to c0_2.a with the text rootView, and null is returned if that call
        // returns; the cast below throws ClassCastException for a root that is not a TextView.
        if (rootView == null) {
            c0_2.a("rootView");
            return null;
        }
        TextView textView = (TextView) rootView;
        return new LayoutItemGarraDexDateTitleBinding(textView, textView);
    }
}
