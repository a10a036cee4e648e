/*
 * Renders one watchlist asset as a column row and updates it in place. bind stores the asset and
 * fills names, icon, prices and sparkline. bindPartial swaps in a new asset while keeping the old
 * one, so bindPrices can animate the change-rate and change-amount tickers and flash the price on
 * a numeric move. The click handler reads the stored asset and reports its id to the listener
 * given to setClickListener.
 */
package app.watchlist.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.watchlist.model.PriceAssetModel
import com.Synovel.R
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorCompat
import com.Synovel.common.utils.extensions.animateTextAndBackgroundFlash
import com.Synovel.common.utils.extensions.loadSparkline
import com.Synovel.databinding.ItemWatchlistAssetColumnItemBinding
import lg.l_2
import n1.h_2

internal class AssetColumnViewHolder(
    private val binding: ItemWatchlistAssetColumnItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until setClickListener is called, and clicks are ignored until then.
     */
    private var clickListener: l_2? = null

    // Store current asset for click handling
    private var asset: PriceAssetModel? = null

    // Cached values
    val assetValueColor by lazy { resolveAssetValueColor() }
    /**
     * Resolved lazily once per holder and read by both the price flash and the ticker tint.
     */
    val increaseColor by lazy { resolveIncreaseColor() }
    val decreaseColor by lazy { resolveDecreaseColor() }
    val neutralColor by lazy { resolveNeutralColor() }

    // Single click listener
    init {
        // The listener is attached once and looks up the asset field when tapped, so rebinding
        // needs no new listener.
        binding.root.setOnClickListener { view -> onItemClicked(view) }
        setupTypefaces()
    }

    // Color resolution methods
    private fun resolveNeutralColor() = itemView.context.getColorCompat(R.color.colorChangeZero)
    private fun resolveDecreaseColor() = itemView.context.getColorCompat(R.color.red_decrease)
    private fun resolveAssetValueColor() = itemView.context.getColorCompat(R.color.asset_value)
    private fun resolveIncreaseColor() = itemView.context.getColorCompat(R.color.green_increase)

    // Single click handler
    private fun onItemClicked(view: View) {
        asset?.let { currentAsset ->
            clickListener?.invoke(currentAsset.id)
        }
    }

    // Animation
    fun animateChangeRate(previousPrice: Double, currentPrice: Double) {
        // Skips NaN and unchanged prices, e.g. 5.0 to 5.0; past this guard the else branch below
        // cannot be chosen.
        if (previousPrice.isNaN() || currentPrice.isNaN() || previousPrice == currentPrice) return

        val color = when {
            currentPrice > previousPrice -> increaseColor
            currentPrice < previousPrice -> decreaseColor
            else -> assetValueColor
        }
        
        // Use binding.valueText here
        binding.valueText.animateTextAndBackgroundFlash(
            flashColor = color,
            restoreColor = assetValueColor
        )
    }

    /**
     * Passing oldAsset = null sets the tickers without animation and skips the flash on a full
     * bind.
     */
    fun bindAsset(asset: PriceAssetModel) {

        with(binding) {
            // Texts
            assetNameText.text = asset.name
            assetFullNameText.text = asset.fullName

            // Asset image
            asset.image.loadAssetImage(
                context = itemView.context,
                iconImage = iconImage,
                baseIconImage = baseIconImage,
                quoteIconImage = quoteIconImage
            )

            bindPrices(oldAsset = null, newAsset = asset)
            bindSparkline(asset, animate = false)
        }
    }

    /**
     * Must come before bindPartial for the tickers to animate, since it stores the asset later
     * used as the old value.
     */
    fun bind(asset: PriceAssetModel) {
        this.asset = asset
        bindAsset(
            asset = asset
        )
    }

    fun bindPartial(newAsset: PriceAssetModel, changes: List<Any>) {
        // Kept before it is overwritten. If bind never ran this is null, and bindPrices behaves as
        // on a full bind.
        val oldAsset = asset
        asset = newAsset

        // Acts only on the three known string keys; other payload entries are skipped.
        for (change in changes) {
            when (change) {
                "price_update" -> {
                    bindPrices(oldAsset = oldAsset, newAsset = newAsset)
                    bindSparkline(newAsset, animate = false)
                }
                "price_range_update" -> {
                    bindPrices(oldAsset = oldAsset, newAsset = newAsset)
                    // Only a range change animates the sparkline.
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

    fun setupTypefaces() {
        binding.changeAmountTicker.typeface = h_2.g(itemView.context, R.font.inter_medium)
        binding.changeRateTicker.typeface = h_2.g(itemView.context, R.font.inter_medium)
    }
    
    // Price change color update
    fun updatePriceChangeColor(priceChange: Double) {
        val color = when {
            // 0f is widened to 0.0, so -1.2 gets decreaseColor, while 0.0 and NaN fall to
            // neutralColor.
            priceChange > 0f -> increaseColor
            priceChange < 0f -> decreaseColor
            else -> neutralColor
        }
        binding.changeRateTicker.setTextColor(color)
    }

    fun bindSparkline(asset: PriceAssetModel, animate: Boolean) {
        // Chart visibility is set on every bind because the holder is reused across assets.
        if (asset.hasSparkline) {
            binding.lineChartImage.show()

            val sparklineId = asset.id
            // There is no else branch, so each AssetPriceChange value must map here; MONTHLY
            // requests range "1m".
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

    fun bindPrices(oldAsset: PriceAssetModel?, newAsset: PriceAssetModel){

        with(binding) {

            // Subtitle text
            timeInfoText.text = "• ${newAsset.subtitle}"

            // Price text
            valueText.text = newAsset.price

            // Change percentage
            changeRateTicker.setText(newValue = newAsset.changeRate, animated = oldAsset != null)

            // Change amount
            changeAmountTicker.setText(newValue = newAsset.changeAmount, animated = oldAsset != null)

            // Price change color
            updatePriceChangeColor(priceChange = newAsset.changePercent)
        }

        // The flash compares priceValue doubles, so 3.10 followed by 3.15 flashes increaseColor on
        // valueText regardless of the price text.
        if (oldAsset != null) animateChangeRate(previousPrice = oldAsset.priceValue, currentPrice = newAsset.priceValue)

    }

}
