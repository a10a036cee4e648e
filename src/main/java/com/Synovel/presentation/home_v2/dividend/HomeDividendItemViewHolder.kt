/*
 * Binds one dividend row of a RecyclerView list, from the model's image, names, gross total and
 * yield. bind fills every view and stores the model in the root view's tag. The click listener is
 * set once in init and reads that tag back to report the id and asset key. partialBind refreshes
 * only the gross total and yield, and yield text is colored by sign. The row background and bottom
 * margin are set apart from the model, from position flags passed to the last two methods.
 */
package com.Synovel.presentation.home_v2.dividend

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.databinding.ItemHomeDividendItemBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class HomeDividendItemViewHolder(
    private val binding: ItemHomeDividendItemBinding,
    private var onDividendClick: ((Int, String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

	init {
		binding.root.setOnClickListener {
			// One listener serves every item this holder is rebound to, so it reads the current
			// model from the tag; before the first bind the cast yields null and the tap is
			// ignored.
			val model = binding.root.tag as? WatchlistUIModel.HomeDividendItemUIModel ?: return@setOnClickListener
			onDividendClick?.invoke(model.id, model.assetKey)
		}
	}

	fun bind(model: WatchlistUIModel.HomeDividendItemUIModel) {
		// Must happen on each bind so clicks report the item now shown, not one from an earlier
		// position.
		binding.root.tag = model
		binding.imgIcon.loadImageCircle(model.imageUrl)
		binding.tvAssetName.text = model.assetName
		binding.tvFullName.text = model.fullName
		binding.tvGrossNet.text = model.grossTotalStr
		applyYieldColor(model.yieldValue, model.yieldStr)
	}

	/**
	 * Leaves the icon, names and tag untouched, so it is only correct after a full bind of the
	 * same item.
	 */
	fun partialBind(model: WatchlistUIModel.HomeDividendItemUIModel) {
		binding.tvGrossNet.text = model.grossTotalStr
		applyYieldColor(model.yieldValue, model.yieldStr)
	}

	private fun applyYieldColor(yieldValue: Double, yieldStr: String) {
		// Example: 1.8 gives green, -0.4 red, and exactly 0.0 falls to orange.
		val colorRes = when {
			yieldValue > 0 -> R.color.color_other_green
			yieldValue < 0 -> R.color.color_other_red
			else -> R.color.color_other_orange
		}
		binding.tvYield.setTextColor(binding.root.context.getColorById(colorRes))
		binding.tvYield.text = yieldStr
	}

	fun updateRowBackground(isFirst: Boolean, isLast: Boolean) {
		// isFirst is tested first, so a row flagged both first and last gets the top background.
		val resId = when {
			isFirst -> R.drawable.background_watchlist_asset_row_top
			isLast -> R.drawable.background_watchlist_asset_row_bottom
			else -> R.drawable.background_watchlist_asset_row_default
		}
		binding.root.setBackgroundResource(resId)
	}

	fun updateBottomMargin(isLast: Boolean) {
		// getDimension returns pixels as a Float; toInt truncates any fraction.
		val bottomMargin = binding.root.context.resources
			.getDimension(R.dimen.margin_12_dp).toInt()
		(binding.root.layoutParams as RecyclerView.LayoutParams).apply {
			this.bottomMargin = if (isLast) bottomMargin else 0
			// Assigning the params back makes the view request a new layout, so the changed margin
			// is applied.
			binding.root.layoutParams = this
		}
	}
}
