/*
 * Shows one Ipo as a row of text fields and reports its id to an optional click callback. The
 * click listener is set once in init and reads the id field that each bind overwrites, so a
 * recycled row reports the item it now shows.
 */
package com.Synovel.presentation.ipo.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutActiveInnerIpoBinding
import com.Synovel.domain.model.ipo.Ipo

class IpoActiveInnerViewHolder(listener: ((Int) -> Unit)?, private val binding: ItemLayoutActiveInnerIpoBinding) :
    BaseViewHolder<Ipo>(binding) {

    private var id: Int? = null

    init {
        binding.root.setOnClickListener {
            // Before the first bind id is null, so the click is ignored.
            id?.let {
                listener?.let {
                    it(id!!)
                }
            }
        }
    }

    override fun bind(item: Ipo) {
        id = item.id
        binding.apply {
            tvName.text = item.companyName
            tvLotValue.text = item.totalSharesAllottedStr
            tvSellingPriceValue.text = item.ipoPriceStr
            tvCollectRequestDateValue.text = item.ipoDateStr
            tvIpoGrowthValue.text = item.totalValueOfSharesSoldStr
            tvDistributeMethodValue.text = item.distributionStr
        }
    }
}
