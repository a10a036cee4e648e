/*
 * Wraps the views of the item_home_fuel_average layout, whose root is a CardView, so callers reach
 * its two guidelines, three image views and six text views through final fields instead of
 * repeated lookups. Creation runs inflate, which builds the view tree without attaching it and
 * optionally adds it to a parent, then bind, which looks up each child by id in a fixed order and
 * passes them all to the constructor. A binding holds no other state: every field is assigned once
 * in the constructor and never changes.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeFuelAverageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imgDiesel;

    @NonNull
    public final ImageView imgGasoline;

    @NonNull
    public final ImageView imgLpg;

    @NonNull
    public final TextView tvDiesel;

    @NonNull
    public final TextView tvDieselTitle;

    @NonNull
    public final TextView tvGasoline;

    @NonNull
    public final TextView tvGasolineTitle;

    @NonNull
    public final TextView tvLpg;

    @NonNull
    public final TextView tvLpgTitle;

    /**
     * Stores the given views as they are; bind is the usual caller and has already checked that
     * each one exists and cast it to its declared type.
     */
    public ItemHomeFuelAverageBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull ImageView imgDiesel,
            @NonNull ImageView imgGasoline, @NonNull ImageView imgLpg, @NonNull TextView tvDiesel,
            @NonNull TextView tvDieselTitle, @NonNull TextView tvGasoline,
            @NonNull TextView tvGasolineTitle, @NonNull TextView tvLpg,
            @NonNull TextView tvLpgTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imgDiesel = imgDiesel;
        this.imgGasoline = imgGasoline;
        this.imgLpg = imgLpg;
        this.tvDiesel = tvDiesel;
        this.tvDieselTitle = tvDieselTitle;
        this.tvGasoline = tvGasoline;
        this.tvGasolineTitle = tvGasolineTitle;
        this.tvLpg = tvLpg;
        this.tvLpgTitle = tvLpgTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView that bind received, the top of the inflated tree.
        return rootView;
    }

    @NonNull
    public static ItemHomeFuelAverageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // adding the view; the optional addView below does the attaching, so the view is never
        // added twice.
        View root = inflater.inflate(R.layout.item_home_fuel_average, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it and a
            // null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up eleven required children in declaration order, and the first lookup that returns
     * null leaves the labeled block with id still set to that child's id. For example, if both
     * imgDiesel and tvLpg are absent, the break fires at imgDiesel, so its resource name is the
     * one reported. A child found under the id but of another class makes its cast throw
     * ClassCastException instead.
     */
    @NonNull
    public static ItemHomeFuelAverageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // The labeled block gives all missing views a single exit: each break skips the
        // constructor call and lands on the error path below.
        missingId: {
        id = R.id.guideline;
        // findChildViewById searches the children of rootView and their subtrees, not rootView
        // itself.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            break missingId;
        }

        id = R.id.guideline2;
        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            break missingId;
        }

        id = R.id.imgDiesel;
        ImageView imgDiesel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgDiesel == null) {
            break missingId;
        }

        id = R.id.imgGasoline;
        ImageView imgGasoline = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgGasoline == null) {
            break missingId;
        }

        id = R.id.imgLpg;
        ImageView imgLpg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgLpg == null) {
            break missingId;
        }

        id = R.id.tvDiesel;
        TextView tvDiesel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDiesel == null) {
            break missingId;
        }

        id = R.id.tvDieselTitle;
        TextView tvDieselTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDieselTitle == null) {
            break missingId;
        }

        id = R.id.tvGasoline;
        TextView tvGasoline = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGasoline == null) {
            break missingId;
        }

        id = R.id.tvGasolineTitle;
        TextView tvGasolineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGasolineTitle == null) {
            break missingId;
        }

        id = R.id.tvLpg;
        TextView tvLpg = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLpg == null) {
            break missingId;
        }

        id = R.id.tvLpgTitle;
        TextView tvLpgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLpgTitle == null) {
            break missingId;
        }

        // The cast requires the layout root to be a CardView; any other root type throws
        // ClassCastException here.
        return new ItemHomeFuelAverageBinding((CardView) rootView, guideline, guideline2, imgDiesel,
                imgGasoline, imgLpg, tvDiesel, tvDieselTitle, tvGasoline, tvGasolineTitle, tvLpg,
                tvLpgTitle);
        }
        // Reached only through a break, so id names the first missing child; getResourceName turns
        // it into the package:type/entry form and throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemHomeFuelAverageBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }
}
