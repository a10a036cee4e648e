/*
 * Renders one watchlist asset card and tells its owner which asset was tapped. bind runs a full
 * render, while bindWithPayload redraws only the price or chart parts named by string payloads.
 * currentItem is shared by both paths and by the click listener: it supplies the asset key on a
 * tap and serves as the previous model, so tickers animate and the value flashes only on partial
 * updates.
 */
package com.Synovel.presentation.home_v2.watchlist

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadChartSvg
import com.Synovel.common.utils.extensions.showChangeColorAnimation
import com.Synovel.databinding.ItemWatchlistAssetColumnItemBinding

/**
 * WatchlistAssetCardViewHolder with payload support for partial updates
 */
class WatchlistAssetCardViewHolder(
    private val binding: ItemWatchlistAssetColumnItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound model and stays null until the first bind, so taps before that do
     * nothing.
     */
    private var currentItem: WatchlistUIModel.WatchlistAssetUIModel? = null

    var onAssetClick: ((assetKey: String) -> Unit)? = null

    /**
     * Colors resolve lazily from the item view's context on first use and are then reused.
     */
    private val valueBaseColor by lazy { itemView.context.getColorById(R.color.asset_value) }
    private val positiveColor by lazy { itemView.context.getColorById(R.color.green_increase) }
    private val negativeColor by lazy { itemView.context.getColorById(R.color.red_decrease) }
    private val neutralColor by lazy { itemView.context.getColorById(R.color.colorChangeZero) }

    init {
        binding.root.setOnClickListener {
            currentItem?.let { item ->
                onAssetClick?.invoke(item.assetKey)
            }
        }

        setupFonts()
    }

    private fun setupFonts() {
        binding.apply {
            changeAmountTicker.typeface =
                ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
            changeRateTicker.typeface =
                ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        }
    }

    /**
     * Full bind - renders every view of the card
     */
    fun bind(item: WatchlistUIModel.WatchlistAssetUIModel) {
        currentItem = item
        render(item)
    }

    /**
     * Partial bind - called when only certain fields have changed
     */
    fun bindWithPayload(
        item: WatchlistUIModel.WatchlistAssetUIModel,
        payloads: List<Any>
    ) {
        // Captured before currentItem is overwritten, because otherwise old and new values would
        // match and animateValueChange would return without flashing.
        val previousItem = currentItem
        currentItem = item

        // Payloads are applied in order and matched as strings. Unknown ones are skipped, leaving
        // only currentItem changed, and the two price keys differ only in whether the chart
        // crossfades.
        payloads.forEach { payload ->
            when (payload) {
                "price_update" -> {
                    updatePriceViews(previousItem, item)
                    updateChart(item, enableCrossfade = false)
                }

                "price_range_update" -> {
                    updatePriceViews(previousItem, item)
                    updateChart(item, enableCrossfade = true)
                }

                "sparkline_visibility_update" -> {
                    updateChart(item, enableCrossfade = false)
                }
            }
        }
    }

    /**
     * Full rendering - sets all views
     */
    private fun render(item: WatchlistUIModel.WatchlistAssetUIModel) {
        binding.apply {
            assetNameText.text = item.assetName
            assetFullNameText.text = item.fullName

            // Icon loading is delegated to the model's image, which receives the main icon plus
            // the base and quote icon views.
            item.image.loadAssetImage(
                context = itemView.context,
                imageView = iconImage,
                baseImageView = baseIconImage,
                imgQuoteIcon = quoteIconImage
            )
        }

        // Update price-related views
        updatePriceViews(null, item)

        // Update chart
        updateChart(item, enableCrossfade = false)
    }

    private fun updateChart(
        item: WatchlistUIModel.WatchlistAssetUIModel,
        enableCrossfade: Boolean = false
    ) {
        // When sparklines are off, the chart view is removed and no chart is requested.
        if (item.isSparklineEnabled) {
            binding.lineChartImage.show()
            binding.lineChartImage.loadChartSvg(
                assetKey = item.assetKey,
                period = when(item.priceChange) {
                    AssetPriceChange.DAILY -> "1d"
                    AssetPriceChange.WEEKLY -> "1w"
                    AssetPriceChange.MONTHLY -> "1m"
                    AssetPriceChange.YEARLY -> "1y"
                },
                enableCrossfade = enableCrossfade
            )
        } else {
            binding.lineChartImage.remove()
        }
    }

    /**
     * Updates only price-related views
     */
    private fun updatePriceViews(
        previousItem: WatchlistUIModel.WatchlistAssetUIModel?,
        item: WatchlistUIModel.WatchlistAssetUIModel
    ) {
        binding.apply {
            timeInfoText.text = "• ${item.updateTimeStr}"

            valueText.text = item.currentValueStr

            // The second argument is true only when a previous item exists, which happens on
            // payload updates.
            changeRateTicker.setText(item.currentChangeRateStr,previousItem != null)
            changeAmountTicker.setText(item.currentChangeAmountStr,previousItem != null)

            // The color comes from the numeric rate, not from its formatted string.
            updateChangeRateColor(item.currentChangeRate)

            // Animate value change if we have previous data
            if (previousItem != null) {
                animateValueChange(previousItem.currentValue, item.currentValue)
            }
        }
    }

    private fun animateValueChange(oldValue: Double, newValue: Double) {
        // NaN on either side or an unchanged value skips the flash. Otherwise 10.0 to 12.5 flashes
        // from the base color to positiveColor, and 12.5 to 10.0 flashes to negativeColor.
        if (oldValue.isNaN() || newValue.isNaN() || oldValue == newValue) return

        val targetColor = when {
            newValue > oldValue -> positiveColor
            newValue < oldValue -> negativeColor
            else -> valueBaseColor
        }

        // Apply a brief highlight animation
        binding.valueText.showChangeColorAnimation(
            startColor = valueBaseColor,
            endColor = targetColor,
        )
    }

    private fun updateChangeRateColor(changeRate: Double) {
        // Zero maps to neutralColor, and so does NaN, since both comparisons are false for it.
        val color = when {
            changeRate > 0 -> positiveColor
            changeRate < 0 -> negativeColor
            else -> neutralColor
        }
        binding.changeRateTicker.setTextColor(color)
    }
}
