package com.Synovel.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A SpacingItemDecoration that has a spacing argument.
 * Adds the given number of pixels around each item.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spacing = this.spacing;
        // Every side gets the full spacing, so adjacent items are 2 × spacing apart; with 8 px
        // that is 16 px between items and 8 px at the edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
