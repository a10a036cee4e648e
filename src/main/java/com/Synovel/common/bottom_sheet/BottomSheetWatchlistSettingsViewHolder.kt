/*
 * Binds a watchlist-settings row. The title is always set. The subtitle comes from a string
 * resource or from literal text. A click passes the row's adapter position to the callback.
 */
package com.Synovel.common.bottom_sheet

import android.view.View
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.BottomSheetWatchlistSettingsItemBinding
import timber.log.Timber

class BottomSheetWatchlistSettingsViewHolder(
    onItemClickListener: ((position: Int) -> Unit)? = null,
    private val binding: BottomSheetWatchlistSettingsItemBinding
) : BaseViewHolder<BottomSheetContent>(binding) {

    init {
        // The position is read when the click happens, not when the holder is created.
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(absoluteAdapterPosition)
        }
    }

    override fun bind(item: BottomSheetContent) {
        Timber.e(item.toString())
        binding.tvTitle.text = itemView.context.getString(item.title)

        // A subtitle resource takes priority over subtitleText. If neither is set, or subtitleText
        // is empty, the subtitle view is hidden.
        if (item.subtitle != null) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = itemView.context.getString(item.subtitle)
        } else if (item.subtitleText?.isNotEmpty() == true) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = item.subtitleText
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
    }
}
