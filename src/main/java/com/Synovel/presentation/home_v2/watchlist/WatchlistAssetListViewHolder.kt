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
import com.Synovel.databinding.ItemWatchlistAssetListItemBinding

/**
 * ViewHolder for Watchlist Assets in ListMode
 */
class WatchlistAssetListViewHolder(
    private val binding: ItemWatchlistAssetListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound item, read by the click listener and as the previous state for payload updates;
     * null before the first bind.
     */
    private var currentItem: WatchlistUIModel.WatchlistAssetUIModel? = null

    var onAssetClick: ((assetKey: String) -> Unit)? = null

    // Colors
    private val valueBaseColor by lazy { 
        // Colors are resolved on first use from the item view's context and cached for this
        // holder.
        itemView.context.getColorById(R.color.asset_value) 
    }
    private val positiveColor by lazy { 
        itemView.context.getColorById(R.color.green_increase) 
    }
    private val negativeColor by lazy { 
        itemView.context.getColorById(R.color.red_decrease) 
    }
    private val neutralColor by lazy { 
        itemView.context.getColorById(R.color.colorChangeZero) 
    }

    init {
        // Set click listener on root view
        binding.root.setOnClickListener {
            // Reads currentItem at click time, so a recycled holder reports the asset currently
            // bound.
            currentItem?.let { item ->
                onAssetClick?.invoke(item.assetKey)
            }
        }
        
        // Set Inter font for value TextViews
        setupFonts()
    }

    /**
     * Setup fonts for TextViews to use Inter font
     */
    private fun setupFonts() {
        binding.apply {
            // Apply Inter font to value TextViews (numeric values)
            changeAmountTicker.typeface = ResourcesCompat.getFont(
                itemView.context,
                R.font.inter_medium
            )
            
            changeRateTicker.typeface = ResourcesCompat.getFont(
                itemView.context,
                R.font.inter_medium
            )
        }
    }

    /**
     * Bind full data to the ViewHolder
     */
    fun bind(item: WatchlistUIModel.WatchlistAssetUIModel) {
        currentItem = item
        render(item)
    }

    /**
     * Bind payload updates to the ViewHolder
     */
    fun bindWithPayload(item: WatchlistUIModel.WatchlistAssetUIModel, payloads: List<Any>) {
        // Kept before replacement so price changes can be compared with what was shown.
        val oldItem = currentItem
        currentItem = item
        
        // Process each payload type
        payloads.forEach { payload ->
            when (payload) {
                "price_update" -> {
                    // Update price-related views
                    updatePriceViews(oldItem, item)
                    // Update chart without crossfade
                    updateChart(item, enableCrossfade = false)
                }
                "price_range_update" -> {
                    // Range changed - update both price and chart
                    updatePriceViews(oldItem, item)
                    // Only a range change fades the new chart in; price ticks and visibility
                    // toggles swap it directly.
                    updateChart(item, enableCrossfade = true)
                }
                "sparkline_visibility_update" -> {
                    // Chart container visibility changed
                    updateChart(item, enableCrossfade = false)
                }
            }
        }
    }

    private fun render(item: WatchlistUIModel.WatchlistAssetUIModel) {
        binding.apply {
            // Set asset name
            assetNameText.text = item.assetName
            
            // Set asset description
            assetFullNameText.text = item.fullName
            
            // Load icon images
            item.image.loadAssetImage(
                itemView.context,
                iconImage,
                baseIconImage,
                quoteIconImage
            )
            
            // Update price information
            updatePriceViews(oldItem = null, newItem = item)
            
            // Update chart
            updateChart(item)
        }
    }
    
    /**
     * Update chart visibility and content
     * 
     * @param item The asset item
     * @param enableCrossfade Whether to apply fade-in animation when loading chart
     */
    private fun updateChart(item: WatchlistUIModel.WatchlistAssetUIModel, enableCrossfade: Boolean = false) {
        if (item.isSparklineEnabled) {
            binding.lineChartImage.show()
            
            // Load chart SVG
            val rangeStr = when (item.priceChange) {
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
            // Removed rather than hidden, so it frees its layout space.
            binding.lineChartImage.remove()
        }
    }

    /**
     * Update only price-related views
     */
    private fun updatePriceViews(
        oldItem: WatchlistUIModel.WatchlistAssetUIModel?,
        newItem: WatchlistUIModel.WatchlistAssetUIModel
    ) {
        binding.apply {
            // Update time (with bullet point)
            timeInfoText.text = "• ${newItem.updateTimeStr}"
            
            // Update value
            valueText.text = newItem.currentValueStr
            
            // Calculate if should animate number change
            val shouldAnimate = oldItem != null
            
            // Update change rate
            changeRateTicker.setText(newItem.currentChangeRateStr, shouldAnimate)
            
            // Update change amount
            changeAmountTicker.setText(newItem.currentChangeAmountStr, shouldAnimate)
            
            // Update change rate text color
            updateChangeRateColor(newItem.currentChangeRate)
            
            // Animate value change if old item exists
            if (oldItem != null) {
                // Full binds pass a null old item, so the color flash plays only on payload
                // updates.
                animateValueChange(oldItem.currentValue, newItem.currentValue)
            }
        }
    }

    /**
     * Animate value change with color transition
     */
    private fun animateValueChange(oldValue: Double, newValue: Double) {
        // NaN never equals itself, so it is checked explicitly; unchanged values skip the flash.
        if (oldValue.isNaN() || newValue.isNaN() || oldValue == newValue) {
            return
        }
        
        // The else branch is unreachable after the equality check above.
        val endColor = when {
            newValue > oldValue -> positiveColor
            newValue < oldValue -> negativeColor
            else -> valueBaseColor
        }
        
        binding.valueText.showChangeColorAnimation(valueBaseColor, endColor)
    }

    /**
     * Update change rate text color based on value
     */
    private fun updateChangeRateColor(changeRate: Double) {
        // Zero and NaN fall through to the neutral color; only changeRateTicker is recolored, not
        // changeAmountTicker.
        val color = when {
            changeRate > 0 -> positiveColor
            changeRate < 0 -> negativeColor
            else -> neutralColor
        }
        binding.changeRateTicker.setTextColor(color)
    }
}
