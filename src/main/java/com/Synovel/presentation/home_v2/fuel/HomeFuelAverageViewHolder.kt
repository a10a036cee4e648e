/*
 * Shows the average gasoline, diesel and LPG price strings in one row and sends taps anywhere on
 * it to onFuelClick.
 */
package com.Synovel.presentation.home_v2.fuel

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemHomeFuelAverageBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class HomeFuelAverageViewHolder(
	private val binding: ItemHomeFuelAverageBinding
) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * Read at tap time, so it may be assigned after construction; while null, taps do nothing.
	 */
	var onFuelClick: (() -> Unit)? = null

	init {
		binding.root.setOnClickListener { onFuelClick?.invoke() }
	}

	fun bind(model: WatchlistUIModel.HomeFuelAverageUIModel) {
		binding.tvGasoline.text = model.gasolinePriceStr
		binding.tvDiesel.text = model.dieselPriceStr
		binding.tvLpg.text = model.lpgPriceStr
	}
}
