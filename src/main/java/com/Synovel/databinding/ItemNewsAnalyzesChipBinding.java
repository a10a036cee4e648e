/*
 * Wraps item_news_analyzes_chip, a layout made of one Material Chip, exposing it as root and again
 * as rootChip.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.Synovel.R;
import com.google.android.material.chip.Chip;
import com.pgl.ssdk.ErrorReporter;

public final class ItemNewsAnalyzesChipBinding implements ViewBinding {
    public final Chip root;
    public final Chip rootChip;
    public ItemNewsAnalyzesChipBinding(Chip rootView, Chip rootChip) {
        this.root = rootView;
        this.rootChip = rootChip;
    }

    @Override
    public Chip getRoot() {
        return root;
    }

    public static ItemNewsAnalyzesChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewsAnalyzesChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the Chip rather than parent, which bind relies
        // on for its cast; a true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_news_analyzes_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reports and returns null for a null view; otherwise casts with no id lookups, throwing
     * ClassCastException for anything that is not a Chip.
     */
    public static ItemNewsAnalyzesChipBinding bind(View rootView) {
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }
        Chip rootChip = (Chip) rootView;

        return new ItemNewsAnalyzesChipBinding((Chip) rootView, rootChip);
    }
}
