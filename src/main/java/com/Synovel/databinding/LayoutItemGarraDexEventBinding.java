/*
 * Binds the event item layout inflated from R.layout.layout_item_economic_calendar_event to typed
 * fields. The inflate overloads delegate to bind, which resolves ten child ids in order: two
 * guidelines, a flag image, four content text views and three title text views. bind constructs
 * the binding only when all of them resolve. The first unresolved id ends the search and is
 * reported by resource name, with null returned if that report returns. The root must be a
 * LinearLayout for the final cast.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

public final class LayoutItemGarraDexEventBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final Guideline guideline;

    /**
     * Resolved from R.id.guideline2; guideline comes from R.id.guideline.
     */
    public final Guideline secondGuideline;

    /**
     * The only child that is not a Guideline or TextView: an ImageView under R.id.imgFlag. A view
     * of another type under that id fails on assignment in bind.
     */
    public final ImageView imgFlag;

    public final TextView textViewActual;

    public final TextView textViewEventName;

    public final TextView textViewForecast;

    public final TextView textViewPrevious;

    /**
     * actualTitle and previousTitle hold R.id.textViewTitleActual and R.id.textViewTitlePrevious,
     * while textViewTitleForecast keeps the id's own name.
     */
    public final TextView actualTitle;

    public final TextView textViewTitleForecast;

    public final TextView previousTitle;

    /**
     * Assigns in parameter order; the seven TextView parameters share a type, so a reordered call
     * compiles but binds the wrong views.
     */
    public LayoutItemGarraDexEventBinding(LinearLayout rootLayout,
            Guideline guideline, Guideline secondGuideline,
            ImageView imgFlag, TextView textViewActual,
            TextView textViewEventName, TextView textViewForecast,
            TextView textViewPrevious, TextView actualTitle,
            TextView textViewTitleForecast, TextView previousTitle) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.secondGuideline = secondGuideline;
        this.imgFlag = imgFlag;
        this.textViewActual = textViewActual;
        this.textViewEventName = textViewEventName;
        this.textViewForecast = textViewForecast;
        this.textViewPrevious = textViewPrevious;
        this.actualTitle = actualTitle;
        this.textViewTitleForecast = textViewTitleForecast;
        this.previousTitle = previousTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent: the root is inflated without parent layout params and left unattached.
     */
    public static LayoutItemGarraDexEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemGarraDexEventBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the LinearLayout root rather than parent,
        // letting bind cast it; parent only contributes layout params here.
        View root = inflater.inflate(R.layout.layout_item_economic_calendar_event, parent, false);
        // Requires a non-null parent when true. The view is added before bind, so it stays
        // attached even if bind fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches the children of rootView.
     */
    public static LayoutItemGarraDexEventBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Each break lands on the reporting code after this block; only a complete run of lookups
        // reaches the return inside it.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            id = R.id.imgFlag;
            // If imgFlag is missing, the two guideline checks pass, this check breaks with id
            // equal to R.id.imgFlag, and the seven text view lookups are never made.
            ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgFlag == null) {
                break missingId;
            }

            id = R.id.textViewActual;
            TextView textViewActual = ViewBindings.findChildViewById(rootView, id);
            if (textViewActual == null) {
                break missingId;
            }

            id = R.id.textViewEventName;
            TextView textViewEventName = ViewBindings.findChildViewById(rootView, id);
            if (textViewEventName == null) {
                break missingId;
            }

            id = R.id.textViewForecast;
            TextView textViewForecast = ViewBindings.findChildViewById(rootView, id);
            if (textViewForecast == null) {
                break missingId;
            }

            id = R.id.textViewPrevious;
            TextView textViewPrevious = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrevious == null) {
                break missingId;
            }

            id = R.id.textViewTitleActual;
            TextView actualTitle = ViewBindings.findChildViewById(rootView, id);
            if (actualTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitleForecast;
            TextView textViewTitleForecast = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleForecast == null) {
                break missingId;
            }

            id = R.id.textViewTitlePrevious;
            TextView previousTitle = ViewBindings.findChildViewById(rootView, id);
            if (previousTitle == null) {
                break missingId;
            }

            // Cast last, so a wrong root type surfaces as ClassCastException here, and only after
            // all ten ids were found.
            return new LayoutItemGarraDexEventBinding((LinearLayout) rootView, guideline,
                    secondGuideline, imgFlag, textViewActual, textViewEventName, textViewForecast, textViewPrevious,
                    actualTitle, textViewTitleForecast, previousTitle);
        }
        // Converts the failing id into its package:type/entry resource name for the report.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        // Returned only after c0_2.a returns; callers of bind or inflate must check for it.
        return null;
    }
}
