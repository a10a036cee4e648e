/*
 * Shows a popular asset's name and change rate, colors the rate by its sign, and reports the bound
 * asset's key when the row is tapped.
 */
package com.Synovel.presentation.search

import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemPopularAssetBinding
import com.Synovel.domain.model.asset_model.AssetItem

class PopularAssetViewHolder(
    private val binding: ItemPopularAssetBinding,
    private val onItemClick: ((String) -> Unit)?
) : BaseViewHolder<AssetItem>(binding) {

    /**
     * Set on each bind, so the click listener attached once in init reports the asset currently
     * shown. It is null before the first bind, and a tap then does nothing.
     */
    private var currentItem: AssetItem? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.run {
                onItemClick?.invoke(this.assetKey)
            }
        }
    }

    override fun bind(item: AssetItem) {
        currentItem = item

        binding.apply {
            tvAssetKey.text = item.assetName
            tvChangeRate.text = item.changeRateStr

            // Zero change uses the neutral color.
            val changeColor = when {
                // E.g. changeRate 1.2 shows green and -0.4 shows red.
                item.changeRate > 0 -> {
                    ContextCompat.getColor(binding.root.context, R.color.color_other_green)
                }
                item.changeRate < 0 -> {
                    ContextCompat.getColor(binding.root.context, R.color.color_other_red)
                }
                else -> {
                    ContextCompat.getColor(binding.root.context, R.color.chart_neutral_end_color)
                }
            }

            tvChangeRate.setTextColor(changeColor)
        }
    }
}
