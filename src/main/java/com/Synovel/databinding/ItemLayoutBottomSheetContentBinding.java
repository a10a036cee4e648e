/*
 * Binds item_layout_bottom_sheet_content. inflate builds the layout and passes its root to bind,
 * which looks up a divider, start and end icons and a title and keeps them, with the root, in
 * final fields. bind builds an instance only when all four are present. Otherwise the first
 * missing ID goes to ErrorReporter.report and null comes back.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutBottomSheetContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed only as View, so bind applies no cast to it and any view class with this ID is
     * accepted.
     */
    public final View divider;
    public final ImageView imgEndIcon;
    public final ImageView imgStartIcon;
    public final TextView tvTitle;

    public ItemLayoutBottomSheetContentBinding(final ConstraintLayout rootView, final View divider,
            final ImageView imgEndIcon, final ImageView imgStartIcon, final TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgEndIcon = imgEndIcon;
        this.imgStartIcon = imgStartIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutBottomSheetContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutBottomSheetContentBinding inflate(
            @NonNull final LayoutInflater inflater,@Nullable final ViewGroup parent,final boolean attach) {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // params without attaching it. Attaching, when asked for, is a separate addView, which
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_layout_bottom_sheet_content, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutBottomSheetContentBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups run divider, imgEndIcon, imgStartIcon, tvTitle. If divider and tvTitle are both
        // absent, id is still R.id.divider when the block breaks, so only divider is reported.
        missingId: {
            id = R.id.divider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.imgEndIcon;
                final ImageView imgEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgEndIcon != null) {
                    id = R.id.imgStartIcon;
                    final ImageView imgStartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgStartIcon != null) {
                        id = R.id.tvTitle;
                        final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            return new ItemLayoutBottomSheetContentBinding((ConstraintLayout) rootView, divider,
                                    imgEndIcon, imgStartIcon, tvTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
