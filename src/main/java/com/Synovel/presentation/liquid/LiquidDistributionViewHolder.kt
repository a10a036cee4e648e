/*
 * A row holder that shows a location name and an optional divider, and reports the bound item's id
 * and name when the row is tapped.
 */
package com.Synovel.presentation.liquid

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutLiquidDistributionBinding

class LiquidDistributionViewHolder(
    private val binding: ItemLayoutLiquidDistributionBinding,
    private val onLiquidDistributionListener: ((Int, String) -> Unit)?
) : BaseViewHolder<LiquidDistributionLocationUIModel>(binding) {

    private var currentItem: LiquidDistributionLocationUIModel? = null

    /**
     * The click listener is attached once per holder and reads currentItem, so a recycled holder
     * reports the item it was last bound to.
     */
    init {
        binding.root.setOnClickListener {
            // A tap before the first bind reports nothing.
            currentItem?.let {
                onLiquidDistributionListener?.invoke(it.id, it.name)
            }
        }
    }

    override fun bind(item: LiquidDistributionLocationUIModel) {
        currentItem = item
        binding.run {
            tvName.text = item.name
            // The divider is set both ways on every bind, so a reused row does not keep the
            // previous item's divider.
            if (item.isDividerEnabled) divider.show() else divider.remove()
        }
    }
}
