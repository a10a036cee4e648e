/*
 * Wraps the drop-down item layout, whose root is itself an AppCompatTextView, in a binding holding
 * that one view. There are no child lookups, so bind only checks for null and casts.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

public final class LayoutItemDropDownBinding implements ViewBinding {

    public final AppCompatTextView rootTextView;

    public LayoutItemDropDownBinding(AppCompatTextView rootTextView) {
        this.rootTextView = rootTextView;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootTextView;
    }

    public static LayoutItemDropDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemDropDownBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the text view itself; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemDropDownBinding bind(View rootView) {
        // A null root is passed by name to c0_2.a and yields null if that call returns; a non-null
        // root of another type throws ClassCastException at the cast.
        if (rootView == null) {
            c0_2.a("rootView");
            return null;
        }
        return new LayoutItemDropDownBinding((AppCompatTextView) rootView);
    }
}
