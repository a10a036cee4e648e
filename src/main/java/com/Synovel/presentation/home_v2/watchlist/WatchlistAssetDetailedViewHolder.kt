/*
 * Renders one watchlist asset as a detailed card in a RecyclerView, with four value slots and an
 * optional sparkline chart. The labels and values in slots 2 and 3 depend on the asset type. A
 * full bind renders everything with no animation. A payload bind keeps the previously bound item,
 * so tickers and the latest-value color flash can react to the change. The click listener reads
 * the shared currentItem, so a click only reports an asset key after a bind has run.
 */
package com.Synovel.presentation.home_v2.watchlist

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadChartSvg
import com.Synovel.common.utils.extensions.showChangeColorAnimation
import com.Synovel.databinding.ItemWatchlistAssetCardItemBinding

/**
 * ViewHolder for Watchlist Assets in Detailed List mode
 */
class WatchlistAssetDetailedViewHolder(
    private val binding: ItemWatchlistAssetCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by the root click listener and used as the old item in bindWithPayload; a payload bind
     * that arrives before any full bind sees null and skips the animations.
     */
    private var currentItem: WatchlistUIModel.WatchlistAssetUIModel? = null

    /**
     * Assigned by the owner; while it is null, clicks are ignored.
     */
    var onAssetClick: ((assetKey: String) -> Unit)? = null

    // Colors
    private val valueBaseColor by lazy { 
        // Resolved from itemView.context on first use and reused across rebinds; it is also the
        // start color of every flash on the latest value.
        itemView.context.getColorById(R.color.asset_value) 
    }
    private val positiveColor by lazy { 
        itemView.context.getColorById(R.color.green_increase) 
    }
    private val negativeColor by lazy { 
        itemView.context.getColorById(R.color.red_decrease) 
    }
    private val neutralColor by lazy {
        // Used for the change rate when it is zero or NaN, since NaN fails both comparisons in
        // updateChangeRateColor.
        itemView.context.getColorById(R.color.colorChangeZero)
    }

    init {
        binding.root.setOnClickListener {
            currentItem?.let { item ->
                onAssetClick?.invoke(item.assetKey)
            }
        }
        // Runs once per holder because the fonts do not depend on the bound item.
        setupFonts()
    }

    private fun setupFonts() {
        // Apply Inter font to value TextViews
        binding.value1Text.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        binding.value2Text.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        binding.value3Ticker.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        binding.value4Ticker.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
    }

    fun bind(item: WatchlistUIModel.WatchlistAssetUIModel) {
        currentItem = item
        // render passes a null old item, so a full bind sets values without ticker animation or a
        // color flash.
        render(item)
    }

    fun bindWithPayload(item: WatchlistUIModel.WatchlistAssetUIModel, payloads: List<Any>) {
        // Captured before currentItem is overwritten; it is the only source of the previous values
        // used to decide the direction of change.
        val oldItem = currentItem
        currentItem = item
        
        // Payloads are handled in list order, unknown payloads are ignored, and a repeated payload
        // repeats its work.
        payloads.forEach { payload ->
            when (payload) {
                "price_update" -> {
                    updatePriceViews(oldItem, item)
                    updateChart(item, enableCrossfade = false)
                }
                "price_range_update", "sparkline_visibility_update" -> {
                    // For "price_range_update", prices are refreshed and the chart loads with
                    // crossfade; for "sparkline_visibility_update", only the chart is shown or
                    // removed, without crossfade.
                    val isPriceUpdate = payload == "price_range_update"
                    if (isPriceUpdate) updatePriceViews(oldItem, item)
                    updateChart(item, enableCrossfade = isPriceUpdate)
                }
            }
        }
    }

    private fun render(item: WatchlistUIModel.WatchlistAssetUIModel) {
        binding.apply {
            // Header: Full asset name
            assetFullNameText.text = item.fullName
            
            // Load icon images
            item.image.loadAssetImage(
                itemView.context,
                iconImage,
                baseIconImage,
                quoteIconImage
            )
            
            // Update titles
            title1Text.text = itemView.context.getString(R.string.latest_value_title)
            // Titles for slots 2 and 3 are set in updatePriceViews instead, because they vary with
            // asset type.
            title4Text.text = itemView.context.getString(R.string.change_rates_percentage_title)
            
            // Update price views
            updatePriceViews(oldItem = null, newItem = item)
            
            // Update chart
            updateChart(item)
        }
    }

    private fun updateChart(item: WatchlistUIModel.WatchlistAssetUIModel, enableCrossfade: Boolean = false) {
        if (item.isSparklineEnabled) {
            binding.lineChartImage.show()
            
            // Load chart SVG
            val rangeStr = when (item.priceChange) {
                // Used as an expression over the enum with no else branch, so any new
                // AssetPriceChange constant needs a branch here before this compiles.
                AssetPriceChange.DAILY -> "1d"
                AssetPriceChange.WEEKLY -> "1w"
                AssetPriceChange.MONTHLY -> "1m"
                AssetPriceChange.YEARLY -> "1y"
            }
            
            binding.lineChartImage.loadChartSvg(
                assetKey = item.assetKey,
                period = rangeStr,
                enableCrossfade = enableCrossfade
            )
        } else {
            // When the sparkline is off, no chart is requested.
            binding.lineChartImage.remove()
        }
    }

    private fun updatePriceViews(
        oldItem: WatchlistUIModel.WatchlistAssetUIModel?,
        newItem: WatchlistUIModel.WatchlistAssetUIModel
    ) {
        binding.apply {
            // Update time (with bullet point)
            timeInfoText.text = "• ${newItem.updateTimeStr}"
            
            // Passed as the second argument of every ticker setText, so full binds and payload
            // binds set the tickers differently.
            val hasOldItem = oldItem != null
            
            // ========== Slot 1: Latest Value ==========
            value1Text.text = newItem.currentValueStr
            
            // ========== Slots 2-3: Dynamic based on asset type ==========
            when (newItem.assetType) {
                // An assetType that matches no branch leaves the slot 2 and 3 titles and values
                // from the previous bind of this recycled view.
                AssetType.CURRENCY.type, AssetType.GOLD.type, AssetType.PARITY.type -> {
                    // Slot 2: Buying
                    title2Text.text = itemView.context.getString(R.string.txt_title_buying)
                    value2Text.text = newItem.bidStr
                    
                    // Slot 3: Selling
                    title3Text.text = itemView.context.getString(R.string.txt_title_selling)
                    // Slot 3 goes through a ticker, while slot 2 is set as plain text.
                    value3Ticker.setText(newItem.askStr, hasOldItem)
                }
                
                AssetType.STOCK.type, AssetType.COIN.type -> {
                    // Slot 2: Volume
                    title2Text.text = itemView.context.getString(R.string.volume)
                    value2Text.text = newItem.volumeStr
                    
                    // Slot 3: Change Amount
                    title3Text.text = itemView.context.getString(R.string.change_rates_title)
                    value3Ticker.setText(newItem.currentChangeAmountStr, hasOldItem)
                }
                
                AssetType.COMMODITY.type, AssetType.INDEX.type, AssetType.BOND.type -> {
                    // Slot 2: Lowest
                    title2Text.text = itemView.context.getString(R.string.lowest)
                    value2Text.text = newItem.lowestValueStr
                    
                    // Slot 3: Highest
                    title3Text.text = itemView.context.getString(R.string.highest)
                    value3Ticker.setText(newItem.highestValueStr, hasOldItem)
                }
            }
            
            // ========== Slot 4: Change Rate ==========
            value4Ticker.setText(newItem.currentChangeRateStr, hasOldItem)
            // The color comes from the numeric rate, not from the formatted string shown in slot
            // 4.
            updateChangeRateColor(newItem.currentChangeRate)
            
            // Animate value change if old item exists
            if (oldItem != null) {
                // Compares the raw doubles rather than the display strings, so a change hidden by
                // formatting still flashes.
                animateValueChange(oldItem.currentValue, newItem.currentValue)
            }
        }
    }

    private fun animateValueChange(oldValue: Double, newValue: Double) {
        // Example: old 10.0 and new 10.5 flash from the base color to positiveColor; equal values,
        // or a NaN on either side, produce no flash.
        if (oldValue.isNaN() || newValue.isNaN() || oldValue == newValue) {
            return
        }
        
        val endColor = when {
            newValue > oldValue -> positiveColor
            newValue < oldValue -> negativeColor
            else -> valueBaseColor
        }
        
        binding.value1Text.showChangeColorAnimation(valueBaseColor, endColor)
    }

    private fun updateChangeRateColor(changeRate: Double) {
        val color = when {
            changeRate > 0 -> positiveColor
            changeRate < 0 -> negativeColor
            else -> neutralColor
        }
        // Only slot 4 is recolored; the slot 3 ticker keeps its existing color.
        binding.value4Ticker.setTextColor(color)
    }
}
