/*
 * Shows one distribution location row as "province, district" text and passes any tap on the whole
 * row to an optional callback that receives no item data.
 */
package com.Synovel.presentation.liquid.adapter.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutLiquidDistributionLocationBinding
import com.Synovel.presentation.liquid.adapter.models.LiquidDistributionUIModel

class LiquidDistributionLocationViewHolder(
    private val binding: ItemLayoutLiquidDistributionLocationBinding,
    onDistributionLocationClickListener: (() -> Unit)?
) : BaseViewHolder<LiquidDistributionUIModel>(binding) {

    /**
     * The listener is attached once at creation, so the same callback serves every item this
     * holder later binds.
     */
    init {
        binding.root.setOnClickListener {
            onDistributionLocationClickListener?.invoke()
        }
    }

    override fun bind(item: LiquidDistributionUIModel) {
        binding.tvLiquidDistribution.text = "${item.province}, ${item.district}"
    }
}
