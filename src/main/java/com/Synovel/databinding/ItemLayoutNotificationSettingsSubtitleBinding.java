/*
 * Binds a settings row made of a checkbox and a subtitle text. inflate expands
 * R.layout.item_layout_notification_settings_subtitle and hands the view to bind. bind finds
 * checkbox first, then tvSubtitle, beneath a ConstraintLayout root, and builds the holder only
 * when both exist.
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

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutNotificationSettingsSubtitleBinding implements ViewBinding {
    /**
     * Filled from R.id.checkbox and cast to CheckBox, so a view of another type with that id
     * throws ClassCastException in bind.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final ConstraintLayout root;

    public ItemLayoutNotificationSettingsSubtitleBinding(@NonNull final ConstraintLayout root,
            @NonNull final CheckBox checkbox, @NonNull final TextView tvSubtitle) {
        this.root = root;
        this.checkbox = checkbox;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static ItemLayoutNotificationSettingsSubtitleBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutNotificationSettingsSubtitleBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false sets the root's layout params for that parent
        // while returning the root itself. addView then attaches it and needs a non-null
        // viewGroup.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_notification_settings_subtitle, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutNotificationSettingsSubtitleBinding bind(@NonNull final View rootView) {
        int id;
        // If this lookup returns null, id stays R.id.checkbox, tvSubtitle is never searched, and
        // the report names checkbox.
        final CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id = R.id.checkbox);
        if (checkbox != null) {
            final TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvSubtitle);
            if (tvSubtitle != null) {
                // The root is cast to ConstraintLayout only here, after both children are found.
                return new ItemLayoutNotificationSettingsSubtitleBinding((ConstraintLayout) rootView, checkbox,
                        tvSubtitle);
            }
        }

        // Names the id of the failed lookup in the report message, then returns null.
        ErrorReporter.report("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
