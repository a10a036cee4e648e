/*
 * Base ItemTouchHelper callback that lets items of one view type be dragged but never swiped, and
 * dims an item while it is held. Subclasses still have to implement onMove, which
 * ItemTouchHelper.Callback leaves abstract.
 */
package com.Synovel.common.utils;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeCallback extends ItemTouchHelper.Callback {
    public final int draggableViewType;

    public SwipeCallback(int draggableViewType) {
        this.draggableViewType = draggableViewType;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Dim the item while it is being dragged
        if (actionState == 2 && viewHolder != null) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                // The alpha set here is reset to 1 in clearView, which ItemTouchHelper calls when
                // the interaction ends.
                itemView.setAlpha(0.5F);
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is not enabled in the movement flags
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0F);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Other view types get 0, so they cannot be picked up at all. The draggable type gets drag
        // flags 3 and swipe flags 0.
        if (viewHolder.getItemViewType() == draggableViewType) {
            return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
        }
        return 0;
    }
}
