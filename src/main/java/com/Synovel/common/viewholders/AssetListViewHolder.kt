/*
 * Renders one watchlist asset row and refreshes it in place when prices or chart settings change.
 * A full bind sets the name, icon, price texts and sparkline. A payload bind redraws only the
 * price views, the chart, or both, and uses the previously bound item to animate the tickers and
 * flash the value colour. currentItem is shared by the click listener and the payload path, so a
 * full bind should come before payload updates for animations to have a starting value.
 */
package com.Synovel.common.viewholders

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.model.AssetDisplayModel
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadChartSvg
import com.Synovel.common.utils.extensions.showChangeColorAnimation
import com.Synovel.databinding.ItemWatchlistAssetListItemBinding

class AssetListViewHolder(private val binding: ItemWatchlistAssetListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound item. It is null before the first bind, so clicks that come earlier do nothing.
     */
    private var currentItem: AssetDisplayModel? = null
    var onAssetClick: ((assetKey: String) -> Unit)? = null

    /**
     * Colours are resolved lazily, once per holder, on first use.
     */
    private val valueBaseColor by lazy { itemView.context.getColorById(R.color.asset_value) }
    private val positiveColor by lazy { itemView.context.getColorById(R.color.green_increase) }
    private val negativeColor by lazy { itemView.context.getColorById(R.color.red_decrease) }
    private val neutralColor by lazy { itemView.context.getColorById(R.color.colorChangeZero) }

    init {
        // The listener is set once but reads currentItem when clicked, so a recycled holder
        // reports the asset it currently shows.
        binding.root.setOnClickListener {
            currentItem?.let { item ->
                onAssetClick?.invoke(item.assetKey)
            }
        }
        setupFonts()
    }

    private fun setupFonts() {
        binding.apply {
            changeAmountTicker.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
            changeRateTicker.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        }
    }

    fun bind(item: AssetDisplayModel) {
        currentItem = item
        render(item)
    }

    fun bindWithPayload(item: AssetDisplayModel, payloads: List<Any>) {
        // The old item must be captured before it is overwritten, because it is the source for the
        // ticker and colour animations.
        val oldItem = currentItem
        currentItem = item

        // Unknown payload strings are ignored. Each payload is applied in order, so a list with
        // both price payloads updates the prices twice.
        payloads.forEach { payload ->
            when (payload) {
                "price_update" -> {
                    updatePriceViews(oldItem, item)
                    updateChart(item, enableCrossfade = false)
                }
                "price_range_update" -> {
                    updatePriceViews(oldItem, item)
                    updateChart(item, enableCrossfade = true)
                }
                "sparkline_visibility_update" -> {
                    updateChart(item, enableCrossfade = false)
                }
            }
        }
    }

    private fun render(item: AssetDisplayModel) {
        binding.apply {
            assetNameText.text = item.assetName
            assetFullNameText.text = item.fullName
            item.image.loadAssetImage(itemView.context, iconImage, baseIconImage, quoteIconImage)
        }

        // A null old item sets the tickers without animation and skips the value colour flash.
        updatePriceViews(null, item)
        updateChart(item, enableCrossfade = false)
    }

    private fun updateChart(item: AssetDisplayModel, enableCrossfade: Boolean) {
        // When the sparkline is disabled, the chart view is removed and no SVG is loaded.
        if (!item.isSparklineEnabled) {
            binding.lineChartImage.remove()
            return
        }

        binding.lineChartImage.show()
        binding.lineChartImage.loadChartSvg(
            assetKey = item.assetKey,
            period = when (item.priceChange) {
                AssetPriceChange.DAILY -> "1d"
                AssetPriceChange.WEEKLY -> "1w"
                AssetPriceChange.MONTHLY -> "1m"
                AssetPriceChange.YEARLY -> "1y"
            },
            enableCrossfade = enableCrossfade
        )
    }

    private fun updatePriceViews(oldItem: AssetDisplayModel?, newItem: AssetDisplayModel) {

        binding.apply {
            timeInfoText.text = "• ${newItem.updateTimeStr}"
            valueText.text = newItem.currentValueStr

            // Text changes are animated only when there is a previous value to animate from
            changeRateTicker.setText(newItem.currentChangeRateStr, oldItem != null)
            changeAmountTicker.setText(newItem.currentChangeAmountStr, oldItem != null)

            updateChangeRateColor(newItem.currentChangeRate)

            if (oldItem != null) {
                animateValueChange(oldItem.currentValue, newItem.currentValue)
            }
        }
    }

    private fun animateValueChange(oldValue: Double, newValue: Double) {
        // NaN or unchanged values give no flash. For example, old 10.0 and new 12.5 flash from the
        // base colour to green.
        if (oldValue.isNaN() || newValue.isNaN() || oldValue == newValue) return

        val targetColor = when {
            newValue > oldValue -> positiveColor
            newValue < oldValue -> negativeColor
            else -> valueBaseColor
        }

        binding.valueText.showChangeColorAnimation(
            startColor = valueBaseColor,
            endColor = targetColor
        )
    }

    private fun updateChangeRateColor(changeRate: Double) {
        // A rate of 0.0 or NaN fails both comparisons and falls to the neutral colour.
        val color = when {
            changeRate > 0 -> positiveColor
            changeRate < 0 -> negativeColor
            else -> neutralColor
        }
        binding.changeRateTicker.setTextColor(color)
    }
}
