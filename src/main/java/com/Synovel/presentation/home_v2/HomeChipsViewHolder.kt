/*
 * Rebuilds a chip group from a ChipsUIModel on every bind, checking the chip whose title equals
 * selectedTitle. A tap on any chip calls onChipSelected with the model id and that chip's own
 * title. The callback is set from outside, and taps do nothing while it is null.
 */
package com.Synovel.presentation.home_v2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemHomeChipBinding
import com.Synovel.databinding.ItemWatchlistChipsBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * ViewHolder for category chips.
 * Displays chips for homepage category filtering.
 */
class HomeChipsViewHolder(
    private val binding: ItemWatchlistChipsBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onChipSelected: ((String, String) -> Unit)? = null  // id, selectedTitle

    private val inflater by lazy { LayoutInflater.from(itemView.context) }

    fun bind(item: WatchlistUIModel.ChipsUIModel) {
        // Clearing first keeps a recycled holder from piling this bind's chips on top of those
        // from its previous bind.
        binding.categoryChipGroup.removeAllViews()

        item.titles.forEach { title ->
            val isSelected = item.selectedTitle.equals(title)
            // Each onClick captures its own title from the loop, so no index lookup is needed when
            // reporting the selection.
            createAndAddChip(
                text = title,
                isChecked = isSelected,
                onClick = { onChipSelected?.invoke(item.id, title) }
            )
        }
    }

    private fun createAndAddChip(
        text: String,
        isChecked: Boolean,
        onClick: () -> Unit
    ) {
        val ip = ItemHomeChipBinding.inflate(inflater, binding.categoryChipGroup, false)
            .apply {
                chip.text = text
                chip.isCheckable = true
                chip.isChecked = isChecked
                // This is a click listener, not a checked-state listener, so setting isChecked
                // during bind never reports a selection. Only a user tap does.
                chip.setOnClickListener { onClick() }
            }
        binding.categoryChipGroup.addView(ip.chip)
    }
}
