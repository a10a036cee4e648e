/*
 * Adds offsets to grid cells under a GridLayoutManager and leaves other view types alone. Side
 * margins depend on the item's column. Top and bottom margins depend on its row, measured against
 * the first and last rows that hold grid items, and the two scan helpers recompute those rows from
 * the adapter on every call.
 */
package com.Synovel.presentation.home_v2.watchlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * With the default empty gridViewTypes, every item returns early, so no offsets are ever added.
 */
class GridSideMarginDecoration(
    private val outerPx: Int,
    private val innerPx: Int,
    private val rowTopInnerPx: Int,
    private val lastRowBottomPx: Int,
    private val gridViewTypes: Set<Int> = emptySet()
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        // Views without an adapter position, such as ones being removed, get no offsets.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        
        // Only apply margin to grid items
        val viewType = parent.adapter?.getItemViewType(position)
        if (viewType !in gridViewTypes) return
        
        val spanCount = layoutManager.spanCount
        val spanLookup = layoutManager.spanSizeLookup
        // The span index is the item's column, and the span group index is its row, counted over
        // all items including non-grid ones.
        val columnIndex = spanLookup.getSpanIndex(position, spanCount)
        val rowIndex = spanLookup.getSpanGroupIndex(position, spanCount)

        // İlk sütun (sol) ve son sütun (sağ) ayrımı
        if (columnIndex == 0) {
            outRect.left = outerPx
            outRect.right = innerPx
        } else {
            outRect.left = innerPx
            outRect.right = outerPx
        }

        // Üst ve alt marjinleri grid item'lar için uygula
        val adapter = parent.adapter ?: return
        val firstGridGroupIndex = findFirstGridGroupIndex(adapter, spanLookup, spanCount)
        val lastGridGroupIndex = findLastGridGroupIndex(adapter, spanLookup, spanCount)
        
        // Sadece grid item'larını say
        if (firstGridGroupIndex != null && rowIndex > firstGridGroupIndex) {
            outRect.top = rowTopInnerPx
        }
        
        if (lastGridGroupIndex != null && rowIndex == lastGridGroupIndex) {
            outRect.bottom = lastRowBottomPx
        }
    }
    
    private fun findFirstGridGroupIndex(
        adapter: RecyclerView.Adapter<*>,
        spanLookup: GridLayoutManager.SpanSizeLookup,
        spanCount: Int
    ): Int? {
        // Returns the row of the lowest-positioned grid item, or null when the adapter holds none.
        for (i in 0 until adapter.itemCount) {
            val viewType = adapter.getItemViewType(i)
            if (viewType in gridViewTypes) {
                return spanLookup.getSpanGroupIndex(i, spanCount)
            }
        }
        return null
    }
    
    private fun findLastGridGroupIndex(
        adapter: RecyclerView.Adapter<*>,
        spanLookup: GridLayoutManager.SpanSizeLookup,
        spanCount: Int
    ): Int? {
        for (i in adapter.itemCount - 1 downTo 0) {
            val viewType = adapter.getItemViewType(i)
            if (viewType in gridViewTypes) {
                return spanLookup.getSpanGroupIndex(i, spanCount)
            }
        }
        return null
    }
}
