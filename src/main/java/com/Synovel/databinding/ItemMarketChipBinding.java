/*
 * Wraps item_market_chip, whose layout is a single Material Chip, giving typed access to it as
 * both root and rootChip.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.Synovel.R;
import com.google.android.material.chip.Chip;
import com.pgl.ssdk.ErrorReporter;

public final class ItemMarketChipBinding implements ViewBinding {
    public final Chip root;
    public final Chip rootChip;
    public ItemMarketChipBinding(Chip rootView, Chip rootChip) {
        this.root = rootView;
        this.rootChip = rootChip;
    }

    @Override
    public Chip getRoot() {
        return root;
    }

    public static ItemMarketChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMarketChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the Chip itself come back so bind can cast it; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_market_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Null input is reported and returns null; any non-null view that is not a Chip makes the cast
     * throw ClassCastException.
     */
    public static ItemMarketChipBinding bind(View rootView) {
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }
        Chip rootChip = (Chip) rootView;

        return new ItemMarketChipBinding((Chip) rootView, rootChip);
    }
}
