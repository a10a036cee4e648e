/*
 * Shows the fuel section title and sends taps on the show-all label, not the whole row, to
 * onFuelClick, which is read when tapped and may be set later.
 */
package com.Synovel.presentation.home_v2.fuel

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemHomeFuelHeaderBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class HomeFuelHeaderViewHolder(
	private val binding: ItemHomeFuelHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
	var onFuelClick: (() -> Unit)? = null

	init {
		binding.tvShowAll.setOnClickListener { onFuelClick?.invoke() }
	}

	fun bind(item: WatchlistUIModel.FuelHeaderUIModel) {
		binding.tvCity.text = item.title
	}
}
