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

/**
 * View binding for layout_item_economic_calendar_event: a LinearLayout root with two guidelines, a
 * flag image, an event name and title and value views for actual, forecast and previous.
 */
public final class LayoutItemGarraDexEventBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final Guideline guideline;

    public final Guideline secondGuideline;

    public final ImageView flagImage;

    public final TextView actualValue;

    public final TextView eventName;

    public final TextView forecastValue;

    public final TextView previousValue;

    public final TextView actualTitle;

    public final TextView forecastTitle;

    public final TextView previousTitle;

    /**
     * Argument order must match the call in bind; the six TextView parameters can be swapped
     * without a compile error.
     */
    public LayoutItemGarraDexEventBinding(LinearLayout rootLayout,
            Guideline guideline, Guideline secondGuideline,
            ImageView flagImage, TextView actualValue,
            TextView eventName, TextView forecastValue,
            TextView previousValue, TextView actualTitle,
            TextView forecastTitle, TextView previousTitle) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.secondGuideline = secondGuideline;
        this.flagImage = flagImage;
        this.actualValue = actualValue;
        this.eventName = eventName;
        this.forecastValue = forecastValue;
        this.previousValue = previousValue;
        this.actualTitle = actualTitle;
        this.forecastTitle = forecastTitle;
        this.previousTitle = previousTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent; the caller attaches the root view later.
     */
    public static LayoutItemGarraDexEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it.
     */
    public static LayoutItemGarraDexEventBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_economic_calendar_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns null when any required child is absent, reporting the first missing id in lookup
     * order.
     */
    public static LayoutItemGarraDexEventBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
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
            ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
            if (flagImage == null) {
                break missingId;
            }

            id = R.id.textViewActual;
            TextView actualValue = ViewBindings.findChildViewById(rootView, id);
            if (actualValue == null) {
                break missingId;
            }

            id = R.id.textViewEventName;
            TextView eventName = ViewBindings.findChildViewById(rootView, id);
            if (eventName == null) {
                break missingId;
            }

            id = R.id.textViewForecast;
            TextView forecastValue = ViewBindings.findChildViewById(rootView, id);
            if (forecastValue == null) {
                break missingId;
            }

            id = R.id.textViewPrevious;
            TextView previousValue = ViewBindings.findChildViewById(rootView, id);
            if (previousValue == null) {
                break missingId;
            }

            id = R.id.textViewTitleActual;
            TextView actualTitle = ViewBindings.findChildViewById(rootView, id);
            if (actualTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitleForecast;
            TextView forecastTitle = ViewBindings.findChildViewById(rootView, id);
            if (forecastTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitlePrevious;
            TextView previousTitle = ViewBindings.findChildViewById(rootView, id);
            if (previousTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new LayoutItemGarraDexEventBinding((LinearLayout) rootView, guideline,
                    secondGuideline, flagImage, actualValue, eventName, forecastValue, previousValue,
                    actualTitle, forecastTitle, previousTitle);
        }
        // getResourceName throws for an id that is not a resource, so the report relies on
        // generated R$id values.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
