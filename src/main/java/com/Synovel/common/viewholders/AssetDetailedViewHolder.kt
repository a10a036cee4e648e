/*
 * Binds one watchlist asset to a detailed card with four labelled value slots and keeps it current
 * as RecyclerView delivers full or partial rebinds. bind renders the whole card, while
 * bindWithPayload applies only the updates named by string payloads; both paths go through
 * updatePriceViews and updateChart. The last bound model is kept in currentItem so the click
 * listener can report its key and payload rebinds can compare old and new prices. Slot one always
 * shows the price and slot four the change rate, while the asset type decides what fills slots two
 * and three.
 */
package com.Synovel.common.viewholders

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.model.AssetDisplayModel
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadChartSvg
import com.Synovel.common.utils.extensions.showChangeColorAnimation
import com.Synovel.databinding.ItemWatchlistAssetCardItemBinding

class AssetDetailedViewHolder(private val binding: ItemWatchlistAssetCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives the assetKey of whichever item is bound when the card is clicked.
     */
    var onAssetClick: ((String) -> Unit)? = null

    private var currentItem: AssetDisplayModel? = null

    /**
     * Looked up on first use and cached for this holder's lifetime.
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
            // Reads currentItem at click time, so it reports the last bound item. A click before
            // any bind, or with no callback set, does nothing.
            currentItem?.let { item ->
                onAssetClick?.invoke(item.assetKey)
            }
        }
    }

    /**
     * Only the four value views get the medium font; the title views keep whatever the layout
     * gives them.
     */
    private fun setupFonts() {
        binding.value1Text.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        binding.value2Text.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        binding.value3Ticker.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        binding.value4Ticker.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
    }

    fun bind(item: AssetDisplayModel) {
        currentItem = item
        render(item)
    }

    fun bindWithPayload(item: AssetDisplayModel, payloads: List<Any>) {
        // Must be captured before currentItem changes, since updatePriceViews compares against it.
        val oldItem = currentItem
        currentItem = item

        // Payloads are applied in list order and unknown strings are ignored. Only
        // price_range_update requests a crossfade when the chart reloads.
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
            assetFullNameText.text = item.fullName

            item.image.loadAssetImage(
                context = itemView.context,
                imageView = iconImage,
                baseImageView = baseIconImage,
                imgQuoteIcon = quoteIconImage
            )

            // This title never changes, so it is set only on a full bind. The other titles are
            // rewritten on every price update because they depend on the asset type.
            title4Text.text = itemView.context.getString(R.string.change_rates_percentage_title)

            // Null means no comparison: tickers get false and the value colour animation is
            // skipped.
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
        // True only on payload rebinds. It is passed to every ticker so they know an earlier value
        // exists.
        val shouldCompare = oldItem != null

        binding.apply {
            timeInfoText.text = "• ${newItem.updateTimeStr}"

            value1Text.text = newItem.currentValueStr
            title1Text.text = itemView.context.getString(R.string.price)

            // assetType is matched against each AssetType's type value. Currency, gold and parity
            // show buying and selling, stock and coin show volume and change amount, and
            // commodity, index and bond show lowest and highest. A value matching none of these
            // leaves slots two and three as an earlier bind of this reused view left them.
            when (newItem.assetType) {
                AssetType.CURRENCY.type,
                AssetType.GOLD.type,
                AssetType.PARITY.type -> {
                    title2Text.text = itemView.context.getString(R.string.txt_title_buying)
                    value2Text.text = newItem.bidStr
                    title3Text.text = itemView.context.getString(R.string.txt_title_selling)
                    value3Ticker.setText(newItem.askStr, shouldCompare)
                }

                AssetType.STOCK.type, AssetType.COIN.type -> {
                    title2Text.text = itemView.context.getString(R.string.volume)
                    value2Text.text = newItem.volumeStr
                    title3Text.text = itemView.context.getString(R.string.change_rates_title)
                    value3Ticker.setText(newItem.currentChangeAmountStr, shouldCompare)
                }

                AssetType.COMMODITY.type, AssetType.INDEX.type, AssetType.BOND.type -> {
                    title2Text.text = itemView.context.getString(R.string.lowest)
                    value2Text.text = newItem.lowestValueStr
                    title3Text.text = itemView.context.getString(R.string.highest)
                    value3Ticker.setText(newItem.highestValueStr, shouldCompare)
                }
            }

            // The change rate always goes in slot four, whatever the asset type, and its colour
            // follows the sign below.
            value4Ticker.setText(newItem.currentChangeRateStr, shouldCompare)
            updateChangeRateColor(newItem.currentChangeRate)

            if (oldItem != null) {
                animateValueChange(oldItem.currentValue, newItem.currentValue)
            }
        }
    }

    private fun animateValueChange(oldValue: Double, newValue: Double) {
        // Returns early for NaN or unchanged values. For example, a price moving from 100.0 to
        // 99.5 animates value1Text toward negativeColor.
        if (oldValue.isNaN() || newValue.isNaN() || oldValue == newValue) return

        val targetColor = when {
            newValue > oldValue -> positiveColor
            newValue < oldValue -> negativeColor
            else -> valueBaseColor
        }

        binding.value1Text.showChangeColorAnimation(
            startColor = valueBaseColor,
            endColor = targetColor
        )
    }

    private fun updateChangeRateColor(changeRate: Double) {
        // A positive rate gives positiveColor and a negative one negativeColor. Zero, -0.0 and NaN
        // fail both tests and get neutralColor.
        val color = when {
            changeRate > 0.0 -> positiveColor
            changeRate < 0.0 -> negativeColor
            else -> neutralColor
        }
        binding.value4Ticker.setTextColor(color)
    }
}
