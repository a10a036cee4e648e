/*
 * Adapter for content sheet rows: it inflates a binding for each row, passes the click callback
 * into each holder, and hides the divider on the last row.
 */
package com.Synovel.presentation.ipo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutBottomSheetContentBinding

class BottomSheetContentAdapter(
    var onItemClickListener: ((Int) -> Unit)?
) : BaseAdapter<BottomSheetContent>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBottomSheetContentBinding = ItemLayoutBottomSheetContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BottomSheetContentViewHolder(onItemClickListener, itemBottomSheetContentBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BottomSheetContentViewHolder).apply {
            // Hides the divider on the final row only, so with five items, position 4 loses it.
            if (objects.size - 1 == position) {
                this?.hideDivider()
            }
            // This return leaves onBindViewHolder when the position has no item.
            this?.bind(objects.getOrNull(position) ?: return)
        }
    }
}
