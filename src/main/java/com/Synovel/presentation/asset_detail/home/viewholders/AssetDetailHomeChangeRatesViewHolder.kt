/*
 * Shows five change rates for an asset, each in an animated TickerView. While the model is
 * loading, a shimmer placeholder runs. Otherwise the shimmer is stopped and removed, and each rate
 * is formatted and colored. Positive values get a plus sign and every value gets a percent sign,
 * while NaN is shown as a dash.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.common.utils.extensions.setChangeColorWith
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailChangeRatesBinding
import com.Synovel.presentation.asset_detail.home.AssetChangeRatesUIModel
import com.robinhood.ticker.TickerView

class AssetDetailHomeChangeRatesViewHolder(
    private val binding: ItemLayoutAssetDetailChangeRatesBinding
) : BaseViewHolder<AssetChangeRatesUIModel>(binding) {

    override fun bind(item: AssetChangeRatesUIModel) {
        if (item.isLoadingState) {
            binding.shimmerFrameLayout.show()
            binding.shimmerFrameLayout.startShimmer()
        } else {
            binding.shimmerFrameLayout.stopShimmer()
            binding.shimmerFrameLayout.remove()
            updateValues(item)
        }
    }

    private fun updateValues(item: AssetChangeRatesUIModel) {
        binding.apply {
            setChangeRate(tvChangeRate24h, item.changeRate)
            setChangeRate(tvChangeRate7d, item.weeklyChangeRate)
            setChangeRate(tvChangeRate30d, item.monthlyChangeRate)
            setChangeRate(tvChangeRate90d, item.threeMonthChangeRate)
            setChangeRate(tvChangeRateYear, item.yearlyChangeRate)
        }
    }

    private fun formatChangeRate(value: Double): String {
        // NaN stands for a missing rate and returns "-" before any number formatting.
        if (value.isNaN()) return "-"
        // Only values strictly above zero get "+", so 0 has no sign and a negative value adds
        // nothing here.
        return "${if (value > 0) "+" else ""}${value.toPriceFormat(2, 2)}%"
    }

    private fun setChangeRate(textView: TickerView, changeRate: Double) {
        // The true flag makes the ticker animate from its previous text to the new one.
        textView.setText(formatChangeRate(changeRate), true)
        // The color comes from the raw Double, so a NaN rate shows "-" but still goes to
        // setChangeColorWith.
        textView.setChangeColorWith(changeRate)
    }
}
