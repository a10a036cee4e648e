/*
 * Holds typed references to the views of the item_layout_notification_settings_title layout: a
 * root ConstraintLayout, a checkbox, a guideline and two text views. Both inflate overloads end in
 * bind, and a caller can also pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all four are found. Otherwise it
 * reports the first missing id and returns null, so callers must check the result.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutNotificationSettingsTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;

    public ItemLayoutNotificationSettingsTitleBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull CheckBox checkbox, @NonNull Guideline guideline,
                                                       @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.guideline = guideline;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutNotificationSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutNotificationSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false even when attachment was requested, so the returned
        // view is the layout's own root rather than parent, which bind needs; parent, when
        // non-null, still supplies layout params.
        View root = inflater.inflate(R.layout.item_layout_notification_settings_title, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutNotificationSettingsTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a lookup returns null and the nested
        // ifs fall through past this block, id still names the missing view; e.g. with checkbox
        // and guideline found but tvInfo absent, id ends as R.id.tvInfo and tvTitle is never
        // searched.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = R.id.guideline;
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = R.id.tvInfo;
                    TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
                    if (tvInfo != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // Runs only after all four lookups succeed; the cast throws
                            // ClassCastException if the root handed to bind is not a
                            // ConstraintLayout.
                            return new ItemLayoutNotificationSettingsTitleBinding((ConstraintLayout) rootView,
                                    checkbox, guideline, tvInfo, tvTitle);
                        }
                    }
                }
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // Null rather than an exception, so inflate also yields null when a view is missing.
        return null;
    }
}
