/*
 * Binds one IPO row of a RecyclerView list: icon, company name, price, a status line and a signed
 * change rate. bind stores the model in the root view's tag, and the single click listener from
 * init reads it back to report id, asset key and IPO type. The status line appears only for past
 * IPOs. The change rate is colored by sign. Background and bottom margin come from position flags
 * passed in separately.
 */
package com.Synovel.presentation.home_v2.ipo

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.databinding.ItemHomeIpoItemBinding
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class HomeIpoItemViewHolder(
	private val binding: ItemHomeIpoItemBinding,
	private var onIpoClick: ((Int, String, IpoType) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

	init {
		binding.root.setOnClickListener {
			// The tag is read at tap time because the holder is rebound to different items; a tap
			// before the first bind is ignored.
			val model = binding.root.tag as? WatchlistUIModel.HomeIpoItemUIModel ?: return@setOnClickListener
			onIpoClick?.invoke(model.id, model.assetKey, model.ipoType)
		}
	}

	fun bind(model: WatchlistUIModel.HomeIpoItemUIModel) {
		binding.root.tag = model
		binding.imgIcon.loadImageCircle(model.imageUrl)
		binding.tvCompanyName.text = model.companyName
		binding.tvPrice.text = model.priceStr

		// Both branches run on every bind, so a holder reused after showing a past IPO has its
		// status view reset.
		if (model.ipoType == IpoType.PAST) {
			binding.tvStatus.show()
			binding.tvStatus.text = model.statusStr
		} else {
			binding.tvStatus.remove()
		}

		applyChangeColor(model.changeRate, model.changeRateStr)
	}

	private fun applyChangeColor(rate: Double, rateStr: String) {
		// Example: 2.5 gives green, -1.2 red, and 0.0 orange.
		val colorRes = when {
			rate > 0 -> R.color.color_other_green
			rate < 0 -> R.color.color_other_red
			else -> R.color.color_other_orange
		}
		binding.tvChangeRate.setTextColor(binding.root.context.getColorById(colorRes))
		binding.tvChangeRate.text = rateStr
	}

	fun updateRowBackground(isFirst: Boolean, isLast: Boolean, isSingle: Boolean) {
		// isSingle is checked before isFirst and isLast because a lone row would also match those;
		// with isSingle false and both other flags true, the top background wins.
		val resId = when {
			isSingle -> R.drawable.background_watchlist_asset_row_single
			isFirst -> R.drawable.background_watchlist_asset_row_top
			isLast -> R.drawable.background_watchlist_asset_row_bottom
			else -> R.drawable.background_watchlist_asset_row_default
		}
		binding.root.setBackgroundResource(resId)
	}

	/**
	 * The 12dp margin is converted to whole pixels, and only the last row gets it; every other row
	 * is reset to 0.
	 */
	fun updateBottomMargin(isLast: Boolean) {
		val bottomMargin = binding.root.context.resources
			.getDimension(R.dimen.margin_12_dp).toInt()
		(binding.root.layoutParams as RecyclerView.LayoutParams).apply {
			this.bottomMargin = if (isLast) bottomMargin else 0
			// Setting the params back triggers a new layout so the margin takes effect.
			binding.root.layoutParams = this
		}
	}
}
