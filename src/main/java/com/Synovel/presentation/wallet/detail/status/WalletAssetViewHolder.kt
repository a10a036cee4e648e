/*
 * Binds one wallet asset to a row that shows one of three states. A loading item shows only a
 * shimmer placeholder. A hidden-values item shows asterisk placeholders. Otherwise the row shows
 * the amount, price, value and profit in the item's chosen currency. Profit sign picks the change
 * text colour, and asset type picks a gradient drawable.
 */
package com.Synovel.presentation.wallet.detail.status

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.getColorById as getColorCompat
import com.Synovel.common.utils.extension.getDrawableById as getDrawableCompat
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutWalletAssetBinding
import com.Synovel.domain.model.wallet.WalletAsset

class WalletAssetViewHolder(
    private val binding: ItemLayoutWalletAssetBinding,
    private val onItemClick: ((String) -> Unit)? = null
) : BaseViewHolder<WalletAsset>(binding) {

    var valuesVisible = true
    /**
     * Set on each non-loading bind and read by the click handler. A loading bind returns before
     * updating it, so the key from an earlier bind stays in place.
     */
    private var assetKey: String = ""

    init {
        // Fonts are applied once per holder here, not on each bind, because the holder is reused
        // across rows.
        binding.tvWalletAssetValue.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_semi_bold)
        binding.tvWalletAssetChangeValue.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_regular)
        binding.clRoot.setOnClickListener { handleClick(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(asset: WalletAsset) {
        with(binding) {
            // The early return skips every other view update, so texts, colours and assetKey keep
            // whatever a previous bind left behind the shimmer.
            if (asset.isLoadingState()) {
                clRoot.gone()
                shimmerFrameLayout.show()
                return
            }
            clRoot.show()
            shimmerFrameLayout.gone()
            assetKey = asset.asset.assetKey
            asset.asset.image.loadAssetImage(
                context = itemView.context,
                imageView = imgIcon,
                baseImageView = imgBaseIcon,
                imgQuoteIcon = imgQuoteIcon
            )
            tvAssetName.text = asset.asset.assetName
            tvAssetVariety.text =
                asset.asset.sourceFullName.ifEmpty { asset.asset.fullName }
            if (asset.isValuesVisible) {
                showValues(asset)
            } else {
                showMaskedValues()
            }
        }
    }

    private fun showMaskedValues() = with(binding) {
        // The second argument is the animate flag that showValues fills from shouldAnimate, so
        // masked text never animates.
        tvWalletAssetValue.setText("**********", false)
        tvWalletAssetChangeValue.setText("***** (%**)", false)
        tvAmount.text = "**"
        tvAvgPrice.text = "*****"
        // Resetting the colour here replaces any red or green profit colour this reused row kept
        // from an earlier bind.
        tvWalletAssetChangeValue.setTextColor(itemView.context.getColorCompat(R.color.twilight_serenity))
    }

    @SuppressLint("SetTextI18n")
    private fun showValues(asset: WalletAsset) = with(binding) {
        tvAmount.text = asset.amount.formatNumber()
        // Any currency type other than TRY takes the USD strings, not only USD itself.
        tvAvgPrice.text = if (asset.currencyType == CurrencyValueType.TRY)
            asset.priceTryStr
        else
            asset.priceUsdStr

        tvWalletAssetValue.setText(
            if (asset.currencyType == CurrencyValueType.TRY) asset.valueTryStr else asset.valueUsdStr,
            asset.shouldAnimate
        )
        tvWalletAssetChangeValue.setText(
            if (asset.currencyType == CurrencyValueType.TRY)
                "${asset.profitTryStr} (${asset.profitTryPercentStr})"
            else
                "${asset.profitUsdStr} (${asset.profitUsdPercentStr})",
            asset.shouldAnimate
        )
        // The sign is read from the raw profit number of the chosen currency, not from its
        // formatted string.
        val color = if (asset.currencyType == CurrencyValueType.TRY)
            profitColor(asset.profitTry)
        else
            profitColor(asset.profitUsd)

        tvWalletAssetChangeValue.setTextColor(color)
        applyAssetGradient(assetType = asset.asset.assetType)
    }

    @ColorInt
    private fun profitColor(value: Double): Int =
        when {
            // For example, -0.5 gives red, 2.0 gives green, and 0.0 or -0.0 gives the neutral
            // colour. NaN fails both comparisons and also gets the neutral colour.
            value < 0.0 -> itemView.context.getColorCompat(R.color.red_decrease)
            value > 0.0 -> itemView.context.getColorCompat(R.color.green_increase)
            else -> itemView.context.getColorCompat(R.color.colorChangeZero)
        }

    private fun applyAssetGradient(assetType: String) {
        // An asset type string that matches none of the listed types gets the same drawable as
        // CURRENCY.
        val drawableRes = when (assetType) {
            AssetType.CURRENCY.type -> R.drawable.background_diesel_gradient
            AssetType.COIN.type -> R.drawable.background_extra_diesel_gradient
            AssetType.STOCK.type -> R.drawable.background_gasoline_gradient
            AssetType.GOLD.type -> R.drawable.background_lpg_gradient
            else -> R.drawable.background_diesel_gradient
        }
        binding.imgAssetDistinct.setImageDrawable(
            itemView.context.getDrawableCompat(drawableRes)
        )
    }

    private fun handleClick(view: View) {
        // Does nothing when no callback was given. It sends the key from the latest non-loading
        // bind, which is the empty string before any such bind.
        onItemClick?.invoke(assetKey)
    }
}
