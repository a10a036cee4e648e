/*
 * Fills one distributor row with the nested distributor's name and logo, the update date, fuel
 * prices as preformatted strings, and a background color chosen by the item's flag. Both colors
 * are resolved once when the holder is created, so each bind only switches between them.
 */
package com.Synovel.presentation.liquid.adapter.viewholders

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.databinding.ItemLayoutLiquidDistributorBinding
import com.Synovel.domain.model.fuel.LiquidDistributor

class LiquidDistributorViewHolder(
    private val binding: ItemLayoutLiquidDistributorBinding
) : BaseViewHolder<LiquidDistributor>(binding) {

    /**
     * Renk değişkenleri
     */
    private val rowWhiteBackgroundColor: Int =
        itemView.context.getColorById(R.color.color_combination_white_1_black_2)
    private val rowBackgroundColor: Int =
        itemView.context.getColorById(R.color.color_combination_white_2_black_3)

    override fun bind(item: LiquidDistributor) {
        with(binding) {
            tvName.text = item.distributor?.name
            tvDate.text = item.updateDateStr
            imgLogo.loadImageCircle(item.distributor?.image)
            tvGasolinePrice.text = item.gasolinePriceStr
            tvDieselPrice.text = item.dieselPriceStr
            tvLpgPrice.text = item.lpgPriceStr
            updateBackground(item.rowBackgroundEnabled)
        }

    }

    /**
     * Both branches set a color, so a recycled row never keeps the previous item's background;
     * true picks the alternate row color and false the white one.
     */
    private fun updateBackground(rowBackgroundEnabled: Boolean) {
        with(binding) {
            if (rowBackgroundEnabled) {
                root.setBackgroundColor(rowBackgroundColor)
            } else {
                root.setBackgroundColor(rowWhiteBackgroundColor)
            }
        }
    }
}
