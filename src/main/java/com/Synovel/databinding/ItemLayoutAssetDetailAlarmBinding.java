/*
 * Wraps the item_layout_asset_detail_alarm layout and keeps one final reference to each of its
 * nine named child views and to its ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be called directly on an existing view. bind
 * looks up the children in a fixed order and builds the binding only if all of them are found.
 * Otherwise it reports the first missing id by name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAssetDetailAlarmBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnCustomAlarm;
    public final MaterialButton btnMinusOnePercent;
    public final MaterialButton btnMinusTwoPercent;
    public final MaterialButton btnOnePercent;
    public final MaterialButton btnTwoPercent;
    public final LinearLayout llAlarmChips;
    public final TextView tvAlarmsTitle;
    public final TextView tvManageAllAlarms;
    public final View viewLayer;

    public ItemLayoutAssetDetailAlarmBinding(ConstraintLayout rootView, MaterialButton btnCustomAlarm, MaterialButton btnMinusOnePercent, MaterialButton btnMinusTwoPercent, MaterialButton btnOnePercent, MaterialButton btnTwoPercent, LinearLayout llAlarmChips, TextView tvAlarmsTitle, TextView tvManageAllAlarms, View viewLayer) {
        this.rootView = rootView;
        this.btnCustomAlarm = btnCustomAlarm;
        this.btnMinusOnePercent = btnMinusOnePercent;
        this.btnMinusTwoPercent = btnMinusTwoPercent;
        this.btnOnePercent = btnOnePercent;
        this.btnTwoPercent = btnTwoPercent;
        this.llAlarmChips = llAlarmChips;
        this.tvAlarmsTitle = tvAlarmsTitle;
        this.tvManageAllAlarms = tvManageAllAlarms;
        this.viewLayer = viewLayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAssetDetailAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutAssetDetailAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent; the parent only supplies layout params, and attaching happens below.
        final var root = inflater.inflate(R.layout.item_layout_asset_detail_alarm, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Nullable
    public static ItemLayoutAssetDetailAlarmBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id that was not found.
        int id;
        // Every failed lookup breaks out of this block, skips the constructor and reaches the
        // error path. For example, if btnCustomAlarm and btnMinusOnePercent are found but
        // btnMinusTwoPercent is not, id is R.id.btnMinusTwoPercent at the break and the six later
        // ids are never searched.
        missingId: {
            id = R.id.btnCustomAlarm;
            // findChildViewById searches the descendants of rootView. The cast throws
            // ClassCastException if the matching view is not a MaterialButton.
            MaterialButton btnCustomAlarm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCustomAlarm == null) {
                break missingId;
            }

            id = R.id.btnMinusOnePercent;
            MaterialButton btnMinusOnePercent = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMinusOnePercent == null) {
                break missingId;
            }

            id = R.id.btnMinusTwoPercent;
            MaterialButton btnMinusTwoPercent = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMinusTwoPercent == null) {
                break missingId;
            }

            id = R.id.btnOnePercent;
            MaterialButton btnOnePercent = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOnePercent == null) {
                break missingId;
            }

            id = R.id.btnTwoPercent;
            MaterialButton btnTwoPercent = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTwoPercent == null) {
                break missingId;
            }

            id = R.id.llAlarmChips;
            LinearLayout llAlarmChips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAlarmChips == null) {
                break missingId;
            }

            id = R.id.tvAlarmsTitle;
            TextView tvAlarmsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmsTitle == null) {
                break missingId;
            }

            id = R.id.tvManageAllAlarms;
            TextView tvManageAllAlarms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvManageAllAlarms == null) {
                break missingId;
            }

            id = R.id.viewLayer;
            View viewLayer = ViewBindings.findChildViewById(rootView, id);
            if (viewLayer == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned a view; the root cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ItemLayoutAssetDetailAlarmBinding((ConstraintLayout) rootView, btnCustomAlarm, btnMinusOnePercent, btnMinusTwoPercent, btnOnePercent, btnTwoPercent, llAlarmChips, tvAlarmsTitle, tvManageAllAlarms, viewLayer);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        final var missingId = rootView.getResources().getResourceName(id);
        // The failure is reported and null is returned rather than thrown, so callers of bind must
        // check the result.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
