/*
 * Renders one watchlist asset as a card and refreshes it in place as prices move. bind stores the
 * asset and fills every view. bindPartial keeps the previous asset, stores the new one and reruns
 * only price and sparkline binding for each change key. Both routes end in bindPrices, which
 * labels the secondary values by asset type, tints the change ticker by sign and flashes the price
 * when a prior asset's priceValue differs. The click handler also reads the stored asset and
 * passes its id to the listener.
 */
package app.watchlist.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.watchlist.model.PriceAssetModel
import com.Synovel.R
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorCompat
import com.Synovel.common.utils.extensions.animateTextAndBackgroundFlash
import com.Synovel.common.utils.extensions.loadSparkline
import com.Synovel.databinding.ItemWatchlistAssetCardItemBinding
import lg.l_2
import n1.h_2

internal class AssetCardViewHolder(
    private val binding: ItemWatchlistAssetCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until setClickListener runs, so clicks before that do nothing.
     */
    private var clickListener: l_2? = null

    // Store current asset for click handling
    private var asset: PriceAssetModel? = null

    // Cached values
    private val assetValueColor by lazy { resolveAssetValueColor() }
    /**
     * Each color is resolved from the context on first access and then reused; increase and
     * decrease serve both the price flash and the ticker tint.
     */
    private val increaseColor by lazy { resolveIncreaseColor() }
    private val decreaseColor by lazy { resolveDecreaseColor() }
    private val neutralColor by lazy { resolveNeutralColor() }

    // Single click listener
    init {
        // Registered once. The handler reads the asset field at click time, so each rebind changes
        // the reported id without registering again.
        binding.root.setOnClickListener { view -> onItemClicked(view) }
        setupTypefaces()
    }

    // Color resolution methods
    private fun resolveDecreaseColor() = itemView.context.getColorCompat(R.color.red_decrease)
    private fun resolveNeutralColor() = itemView.context.getColorCompat(R.color.colorChangeZero)
    private fun resolveAssetValueColor() = itemView.context.getColorCompat(R.color.asset_value)
    private fun resolveIncreaseColor() = itemView.context.getColorCompat(R.color.green_increase)

    // Event Handlers

    // Single click handler
    private fun onItemClicked(view: View) {
        // Before the first bind the asset is null and the click is dropped; the view argument is
        // unused.
        asset?.let { currentAsset ->
            clickListener?.invoke(currentAsset.id)
        }
    }

    // Animation
    private fun animateChangeRate(previousPrice: Double, currentPrice: Double) {
        // NaN on either side or an unchanged price skips the flash, e.g. 10.0 followed by 10.0.
        if (previousPrice.isNaN() || currentPrice.isNaN() || previousPrice == currentPrice) return

        // Past that guard one of the two comparisons always holds, so 12.5 after 12.0 flashes
        // increaseColor and the else branch is not reached.
        val color = when {
            currentPrice > previousPrice -> increaseColor
            currentPrice < previousPrice -> decreaseColor
            else -> assetValueColor
        }
        
        // Use binding.value1Text here
        binding.value1Text.animateTextAndBackgroundFlash(
            flashColor = color,
            restoreColor = assetValueColor
        )
    }

    /**
     * Fills the whole card: oldAsset = null makes bindPrices set the tickers without animation and
     * skip the flash, and the sparkline loads unanimated.
     */
    private fun bindAsset(asset: PriceAssetModel) {

        with(binding) {
            // Texts
            assetFullNameText.text = asset.fullName

            // Asset image
            asset.image.loadAssetImage(
                context = itemView.context,
                iconImage = iconImage,
                baseIconImage = baseIconImage,
                quoteIconImage = quoteIconImage
            )

            // Title text
            title4Text.text = itemView.context.getString(R.string.change_rates_percentage_title)

            bindPrices(oldAsset = null, newAsset = asset)
            bindSparkline(asset, animate = false)
        }
    }

    /**
     * Records the asset that the click handler reads and that the next bindPartial uses as the old
     * value.
     */
    fun bind(asset: PriceAssetModel) {
        this.asset = asset
        bindAsset(
            asset = asset
        )
    }

    /**
     * Only the three string keys below have an effect; any other payload is ignored, and a
     * repeated key repeats the work.
     */
    fun bindPartial(newAsset: PriceAssetModel, changes: List<Any>) {
        // Null if bind never ran, which turns off ticker animation and the flash in bindPrices.
        val oldAsset = asset
        asset = newAsset

        for (change in changes) {
            when (change) {
                "price_update" -> {
                    bindPrices(oldAsset = oldAsset, newAsset = newAsset)
                    bindSparkline(newAsset, animate = false)
                }
                "price_range_update" -> {
                    bindPrices(oldAsset = oldAsset, newAsset = newAsset)
                    // A range change animates the sparkline reload; a plain price update does not.
                    bindSparkline(newAsset, animate = true)
                }
                "sparkline_visibility_update" -> bindSparkline(newAsset, animate = false)
            }
        }
    }

    fun clearImage() {
        // Use binding.lineChartImage here
        binding.lineChartImage.setImageDrawable(null)
    }

    // Methods
    fun setClickListener(listener: l_2) {
        this.clickListener = listener
    }

    private fun setupTypefaces() {
        binding.value1Text.typeface = h_2.g(itemView.context, R.font.inter_medium)
        binding.value2Text.typeface = h_2.g(itemView.context, R.font.inter_medium)
        binding.value3Ticker.typeface = h_2.g(itemView.context, R.font.inter_medium)
        binding.value4Ticker.typeface = h_2.g(itemView.context, R.font.inter_medium)
    }

    // Price change color update
    private fun updatePriceChangeColor(priceChange: Double) {
        // 0f widens to 0.0, so zero and NaN fail both tests and get neutralColor, while 0.3 gets
        // increaseColor.
        val color = when {
            priceChange > 0f -> increaseColor
            priceChange < 0f -> decreaseColor
            else -> neutralColor
        }
        binding.value4Ticker.setTextColor(color)
    }

    private fun bindSparkline(asset: PriceAssetModel, animate: Boolean) {
        // Visibility is set on every call because a reused holder may still show the previous
        // asset's state.
        if (asset.hasSparkline) {
            binding.lineChartImage.show()

            val sparklineId = asset.id
            // This when has no else and must stay exhaustive, so a new AssetPriceChange value
            // needs a branch here; WEEKLY asks loadSparkline for range "1w".
            val sparklineRange = when (asset.priceChange) {
                AssetPriceChange.DAILY -> "1d"
                AssetPriceChange.WEEKLY -> "1w"
                AssetPriceChange.MONTHLY -> "1m"
                AssetPriceChange.YEARLY -> "1y"
            }

            // Use binding.lineChartImage here
            binding.lineChartImage.loadSparkline(
                id = sparklineId,
                range = sparklineRange,
                animate = animate
            )
        } else {
            // Use binding.lineChartImage here
            binding.lineChartImage.gone()
        }
    }

    /**
     * Shared by bind and bindPartial. The visibility flag below only controls ticker animation and
     * is true only when a previous asset exists.
     */
    private fun bindPrices(oldAsset: PriceAssetModel?, newAsset: PriceAssetModel){

        // Visibility
        val visibility = oldAsset != null

        with(binding) {

            // Subtitle text
            timeInfoText.text = "• ${newAsset.subtitle}"

            // price
            value1Text.text = newAsset.price
            title1Text.text = itemView.context.getString(R.string.price)

            // A type matching none of the three groups leaves title2Text, value2Text, title3Text
            // and value3Ticker with whatever an earlier bind set.
            when(newAsset.assetType){
                AssetType.COIN.code, AssetType.STOCK.code -> {
                    title2Text.text = itemView.context.getString(R.string.volume)
                    value2Text.text = newAsset.volume

                    title3Text.text = itemView.context.getString(R.string.change_rates_title)
                    value3Ticker.setText(newValue = newAsset.changeAmount, animated = visibility)
                }
                AssetType.CURRENCY.code, AssetType.GOLD.code, AssetType.PARITY.code -> {
                    title2Text.text = itemView.context.getString(R.string.txt_title_buying)
                    value2Text.text = newAsset.buyPrice

                    title3Text.text = itemView.context.getString(R.string.txt_title_selling)
                    value3Ticker.setText(newValue = newAsset.sellPrice, animated = visibility)
                }
                AssetType.COMMODITY.code, AssetType.INDEX.code, AssetType.BOND.code -> {
                    title2Text.text = itemView.context.getString(R.string.lowest)
                    value2Text.text = newAsset.lowPrice

                    title3Text.text = itemView.context.getString(R.string.highest)
                    value3Ticker.setText(newValue = newAsset.highPrice, animated = visibility)
                }
            }

            // Change percentage
            value4Ticker.setText(newValue = newAsset.changeRate, animated = visibility)

            // Price change color
            updatePriceChangeColor(priceChange = newAsset.changePercent)
        }

        // Compares the numeric priceValue, not the displayed price text, so only a change in value
        // flashes value1Text.
        if (oldAsset != null) animateChangeRate(previousPrice = oldAsset.priceValue, currentPrice = newAsset.priceValue)

    }

}
