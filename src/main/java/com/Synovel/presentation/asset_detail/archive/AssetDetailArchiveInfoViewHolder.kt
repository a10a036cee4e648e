/*
 * Fills the archive summary row by showing average, highest and lowest as ready-made strings, and
 * passing the numeric difference to setChangeRate.
 */
package com.Synovel.presentation.asset_detail.archive

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.setChangeRate
import com.Synovel.databinding.ItemLayoutAssetDetailArchiveInfoBinding

class AssetDetailArchiveInfoViewHolder(
    private val binding: ItemLayoutAssetDetailArchiveInfoBinding
) : BaseViewHolder<AssetDetailArchiveAdapter.ArchiveInfoUIModel>(binding) {

    override fun bind(item: AssetDetailArchiveAdapter.ArchiveInfoUIModel) {

        binding.tvAverageValue.setText(item.average, true)
        binding.tvHighestValue.setText(item.highest, true)
        binding.tvLowestValue.setText(item.lowest, true)
        binding.tvDifferenceValue.setChangeRate(
            item.differenceValue
        )
    }
}
