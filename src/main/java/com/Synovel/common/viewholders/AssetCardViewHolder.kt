/*
 * Binds one watchlist asset to a compact item view and keeps that view current as RecyclerView
 * delivers full or partial rebinds. bind renders everything, while bindWithPayload redraws only
 * the parts named by string payloads; both paths go through updatePriceViews and updateChart. The
 * last bound model is kept in currentItem, which the click listener reads and which payload
 * rebinds compare against to pick colours and ticker behaviour.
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
import com.Synovel.databinding.ItemWatchlistAssetColumnItemBinding

class AssetCardViewHolder(private val binding: ItemWatchlistAssetColumnItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives the assetKey of whichever item is bound at the moment of the click.
     */
    var onAssetClick: ((String) -> Unit)? = null

    private var currentItem: AssetDisplayModel? = null

    /**
     * Each colour is looked up on first use and then cached for the life of this holder, so
     * rebinds do not read resources again.
     */
    private val valueBaseColor by lazy { itemView.context.getColorById(R.color.asset_value) }
    private val positiveColor by lazy { itemView.context.getColorById(R.color.green_increase) }
    private val negativeColor by lazy { itemView.context.getColorById(R.color.red_decrease) }
    private val neutralColor by lazy { itemView.context.getColorById(R.color.colorChangeZero) }

    init {
        setupClickListener()
        setupFonts()
    }

    private fun setupClickListener() {
        binding.root.setOnClickListener {
            // The listener is set once in init but reads currentItem at click time. A click before
            // any bind, or with no callback set, does nothing.
            currentItem?.let { item ->
                onAssetClick?.invoke(item.assetKey)
            }
        }
    }

    private fun setupFonts() {
        binding.changeAmountTicker.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        binding.changeRateTicker.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
    }

    fun bind(item: AssetDisplayModel) {
        currentItem = item
        render(item)
    }

    fun bindWithPayload(item: AssetDisplayModel, payloads: List<Any>) {
        // The previous model must be read before currentItem is overwritten, because
        // updatePriceViews uses it to decide whether to compare and animate.
        val oldItem = currentItem
        currentItem = item

        // Payloads run in list order and unknown ones are skipped. If both price payloads arrive,
        // prices and chart are updated twice. Only price_range_update asks the chart load to
        // crossfade.
        payloads.forEach { payload ->
            when (payload) {
                "price_update" -> {
                    updatePriceViews(oldItem, item)
                    updateChart(item)
                }

                "price_range_update" -> {
                    updatePriceViews(oldItem, item)
                    updateChart(item, true)
                }

                "sparkline_visibility_update" -> {
                    updateChart(item)
                }
            }
        }
    }

    private fun render(item: AssetDisplayModel) {
        with(binding) {
            assetNameText.text = item.assetName
            assetFullNameText.text = item.fullName

            item.image.loadAssetImage(
                context = itemView.context,
                imageView = iconImage,
                baseImageView = baseIconImage,
                imgQuoteIcon = quoteIconImage
            )

            // Null marks a fresh bind, so tickers get false and no value colour animation runs.
            updatePriceViews(null, item)
            updateChart(item)
        }
    }

    private fun updateChart(item: AssetDisplayModel, enableCrossfade: Boolean = false) {
        if (item.isSparklineEnabled) {
            binding.lineChartImage.show()
            binding.lineChartImage.loadChartSvg(
                item.assetKey,
                when (item.priceChange) {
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

    private fun updatePriceViews(oldItem: AssetDisplayModel?, newItem: AssetDisplayModel) {
        binding.apply {
            timeInfoText.text = "• ${newItem.updateTimeStr}"
            valueText.text = newItem.currentValueStr

            // The flag is true only on payload rebinds, where an earlier item exists to compare
            // with.
            changeRateTicker.setText(newItem.currentChangeRateStr, oldItem != null)
            changeAmountTicker.setText(newItem.currentChangeAmountStr, oldItem != null)

            updateChangeRateColor(newItem.currentChangeRate)

            if (oldItem != null) {
                animateValueChange(oldItem.currentValue, newItem.currentValue)
            }
        }
    }

    private fun animateValueChange(oldValue: Double, newValue: Double) {
        // Skips when either value is NaN or nothing changed. For example, 10.5 to 11.0 animates
        // toward positiveColor, and 11.0 to 10.5 toward negativeColor.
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
        // NaN fails both comparisons, so it falls to neutralColor along with 0.0 and -0.0. For
        // example, -0.3 gives negativeColor.
        val color = when {
            changeRate > 0.0 -> positiveColor
            changeRate < 0.0 -> negativeColor
            else -> neutralColor
        }
        binding.changeRateTicker.setTextColor(color)
    }
}
