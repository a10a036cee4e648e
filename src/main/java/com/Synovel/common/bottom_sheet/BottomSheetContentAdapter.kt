/*
 * Shows a list of BottomSheetContent items in a RecyclerView and picks one of two row layouts from
 * each item's type. getItemViewType maps the type to a private view-type constant.
 * onCreateViewHolder inflates the matching binding and holder. onBindViewHolder binds the item at
 * that position. Both holder kinds get the same click callback, which receives the clicked row's
 * adapter position.
 */
package com.Synovel.common.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.BottomSheetWatchlistSettingsItemBinding
import com.Synovel.databinding.ItemLayoutBottomSheetContentBinding

/**
 * [BottomSheetContentAdapter] is an adapter for the bottom sheet content.
 */
class BottomSheetContentAdapter(
    var onItemClickListener: ((position: Int) -> Unit)?
) : BaseAdapter<BottomSheetContent>() {

    override fun getItemViewType(position: Int): Int {
        // A position outside the objects list gives null here, so it falls back to the default
        // row.
        return when (objects.getOrNull(position)?.type) {
            BottomSheetContentType.WATCHLIST_SETTINGS -> VIEW_TYPE_WATCHLIST_SETTINGS
            else -> VIEW_TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the watchlist-settings one builds the default holder.
        return when (viewType) {
            VIEW_TYPE_WATCHLIST_SETTINGS -> {
                val binding = BottomSheetWatchlistSettingsItemBinding.inflate(inflater, parent, false)
                BottomSheetWatchlistSettingsViewHolder(onItemClickListener, binding)
            }

            else -> {
                val binding = ItemLayoutBottomSheetContentBinding.inflate(inflater, parent, false)
                BottomSheetContentViewHolder(onItemClickListener, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BottomSheetContentViewHolder -> {
                // hideDivider is called only for the last row, before bind runs; with three items,
                // that is position 2.
                if (objects.size - 1 == position) holder.hideDivider()
                holder.bind(objects[position])
            }
            is BottomSheetWatchlistSettingsViewHolder -> {
                holder.bind(objects[position])
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_WATCHLIST_SETTINGS = 1
    }
}
