/*
 * Fills one price card for a distributor with its logo, name, update date and three price rows.
 * The three rows share one included layout. Each row gets its fuel label, a preformatted price
 * string and its own gradient pair. The solid gradient goes on the marker image and the
 * translucent one on the row background. Prices and dates arrive as ready-made strings, so nothing
 * is formatted here.
 */
package com.Synovel.presentation.fuel.adapters.viewholders

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutParentFuelPricesBinding
import com.Synovel.domain.model.fuel.LiquidDistributor

class FuelPriceParentViewHolder(
    private val binding: ItemLayoutParentFuelPricesBinding
) : BaseViewHolder<LiquidDistributor>(binding){
    override fun bind(item: LiquidDistributor) {
        // distributor may be null, in which case the safe calls pass null to loadImage and to the
        // name text.
        binding.imgFuelLogo.loadImage(item.distributor?.image)

        binding.tvFuelStation.text = item.distributor?.name
        binding.tvDate.text = item.updateDateStr

        // Labels are literal strings rather than resources, so they stay the same in every locale.
        binding.layoutGasoline.tvFuelType.text = "Benzin"
        binding.layoutGasoline.tvFuelPrice.text = item.gasolinePriceStr
        binding.layoutGasoline.imgFuelDistinct.setImageDrawable(itemView.context.getDrawableById(R.drawable.background_gasoline_gradient))
        binding.layoutGasoline.clRoot.setBackgroundResource(R.drawable.background_gasoline_gradient_with_opacity)

        binding.layoutDiesel.tvFuelType.text = "Motorin"
        binding.layoutDiesel.tvFuelPrice.text = item.dieselPriceStr

        // Each fuel uses its own gradient pair, which keeps the rows visually distinct.
        binding.layoutDiesel.imgFuelDistinct.setImageDrawable(itemView.context.getDrawableById(R.drawable.background_diesel_gradient))
        binding.layoutDiesel.clRoot.setBackgroundResource(R.drawable.background_diesel_gradient_with_opacity)

        binding.layoutLpg.tvFuelType.text = "LPG (Otogaz)"
        binding.layoutLpg.tvFuelPrice.text = item.lpgPriceStr

        binding.layoutLpg.imgFuelDistinct.setImageDrawable(itemView.context.getDrawableById(R.drawable.background_lpg_gradient))
        binding.layoutLpg.clRoot.setBackgroundResource(R.drawable.background_lpg_gradient_with_opacity)

    }
}
