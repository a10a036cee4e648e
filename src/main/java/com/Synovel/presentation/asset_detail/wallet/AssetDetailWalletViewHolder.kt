/*
 * Fills one wallet row with the wallet name. When the model carries a wallet asset, it also shows
 * the asset images, names, type badge, amount, price, value and profit figures; otherwise it
 * blanks those views. The wallet id and name saved in bind feed the row click. updateValues is
 * also called on its own by the adapter for payload binds, so that only the numeric views change.
 */
package com.Synovel.presentation.asset_detail.wallet

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.colorForChange
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.common.utils.extensions.setChangeRate
import com.Synovel.databinding.ItemLayoutAssetDetailWalletAssetBinding
import com.Synovel.domain.model.wallet.AssetDetailWalletModel
import com.Synovel.domain.model.wallet.WalletAsset

class AssetDetailWalletViewHolder (
    private val binding: ItemLayoutAssetDetailWalletAssetBinding,
    titleClickListener: ((Int, String) -> Unit)?
) : BaseViewHolder<AssetDetailWalletModel>(binding) {

    /**
     * Both stay null until bind sets them, so taps on a row that was never bound do nothing.
     */
    private var walletId: Int? = null
    private var walletName: String? = null

    init {
        binding.root.setOnClickListener {

            if (walletId != null && walletName != null) {
                // The casts hold because both values were checked for null just above.
                titleClickListener?.invoke(walletId as Int, walletName as String)
            }
        }
    }

    override fun bind(item: AssetDetailWalletModel) {
        binding.apply {
            walletId = item.id
            walletName = item.name
            tvWalletName.text = item.name

            // With no walletAsset the asset views are cleared, so recycled holders show nothing
            // of the previous asset.
            item.walletAsset?.let {
                val image = it.asset.image
                image.loadAssetImage(itemView.context, imgIcon, imgBaseIcon, imgQuoteIcon)
                tvAssetName.text = it.asset.assetName
                tvAssetVariety.text = it.asset.fullName

                setAssetTypeDrawable(it.asset.assetType)
                updateValues(it)
            } ?: run {
                imgIcon.setImageDrawable(null)
                imgBaseIcon.setImageDrawable(null)
                imgQuoteIcon.setImageDrawable(null)
                imgAssetDistinct.setImageDrawable(null)
                tvAssetName.text = ""
                tvAssetVariety.text = ""
                tvAmount.text = ""
                tvAvgPrice.text = ""
                // formatChangeRate(NaN) returns "-", so the value and change amount both show a
                // dash.
                tvWalletAssetValue.setText(formatChangeRate(Double.NaN), true)
                tvWalletAssetChangeAmount.setText(formatChangeRate(Double.NaN), true)
                tvWalletAssetChangeRate.setChangeRate(Double.NaN)
            }

        }
    }

    /**
     * Positive values get a leading plus and zero gets none; for example, 12.5 gives "+" followed
     * by 12.5 in price format.
     */
    private fun formatChangeRate(value: Double): String {
        if (value.isNaN()) return "-"
        val prefix = if (value > 0) "+" else ""
        return prefix +  value.toPriceFormat()
    }

    private fun setAssetTypeDrawable(assetType: String?) {
        // A null asset type, or one that matches no AssetType, falls back to the same drawable as
        // CURRENCY.
        val resId = when (assetType) {
            AssetType.CURRENCY.type ->{
                R.drawable.background_diesel_gradient
            }
            AssetType.COIN.type -> {
                R.drawable.background_extra_diesel_gradient
            }
            AssetType.STOCK.type -> {
                R.drawable.background_gasoline_gradient
            }
            AssetType.GOLD.type -> {
                R.drawable.background_lpg_gradient
            }
            else -> {
                R.drawable.background_diesel_gradient
            }
        }
        binding.imgAssetDistinct.setImageDrawable(itemView.context.getDrawableById(resId))
    }

    /**
     * A null item leaves every view as it was. Only the change-amount text colour is set here,
     * from the sign of profitTry through colorForChange.
     */
    fun updateValues(item: WalletAsset?) {
        binding.apply {

            item?.let {
                tvAmount.text = it.amount.toPriceFormat()
                tvAvgPrice.text = it.priceTryStr
                tvWalletAssetValue.setText(it.valueTryStr, true)
                tvWalletAssetChangeAmount.setText(formatChangeRate(it.profitTry), true)
                tvWalletAssetChangeRate.setChangeRate(it.profitTryPercent)

                tvWalletAssetChangeAmount.setTextColor(itemView.context.getColorById(
                    it.profitTry.colorForChange()))

            }
        }

    }
}
