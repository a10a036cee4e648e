/*
 * Binds the bottom_sheet_webview_zoom_setting layout to typed references: a LinearLayout root, a
 * MaterialCardView, a SeekBar and a TextView. inflate builds the view tree and passes it to bind.
 * bind resolves the three child IDs in order and constructs the holder only when all are present.
 * Otherwise it passes a message naming the first missing ID to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetWebviewZoomSettingBinding implements ViewBinding {

    public final LinearLayout root;

    public final MaterialCardView cvBottomSheet;

    /**
     * Exposed as a plain SeekBar. Its range and listener are not set by this binding.
     */
    public final SeekBar sbZoom;

    public final TextView tvTitle;

    public BottomSheetWebviewZoomSettingBinding(LinearLayout root,
                                                MaterialCardView cvBottomSheet,
                                                SeekBar sbZoom, TextView tvTitle) {
        this.root = root;
        this.cvBottomSheet = cvBottomSheet;
        this.sbZoom = sbZoom;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BottomSheetWebviewZoomSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; parent only supplies layout params. With
     * attachToParent true, parent must be non-null for the addView below.
     */
    public static BottomSheetWebviewZoomSettingBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_webview_zoom_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order cvBottomSheet, sbZoom, tvTitle, and id is updated before each one.
     * A break therefore leaves id naming the view that was not found.
     */
    public static BottomSheetWebviewZoomSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvBottomSheet;
            MaterialCardView cvBottomSheet = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBottomSheet == null) {
                break missingId;
            }

            id = R.id.sbZoom;
            SeekBar sbZoom = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbZoom == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BottomSheetWebviewZoomSettingBinding((LinearLayout) rootView, cvBottomSheet,
                    sbZoom, tvTitle);
        }
        // Example: if sbZoom is missing, cvBottomSheet has already been found, but tvTitle is
        // never searched. The message names sbZoom and bind returns null.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
