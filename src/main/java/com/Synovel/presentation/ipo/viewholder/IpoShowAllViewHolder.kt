/*
 * Shows a show-all link; each bind installs a click listener capturing that item, so a tap reports
 * the type of the item bound last, or nothing without a listener.
 */
package com.Synovel.presentation.ipo.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutShowAllBinding
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.ipo.IpoShowAll

class IpoShowAllViewHolder(
    private val listener: ((ipoType: IpoType) -> Unit)?,
    private val binding: ItemLayoutShowAllBinding
) : BaseViewHolder<IpoShowAll>(binding) {

    override fun bind(item: IpoShowAll) {
        binding.tvShowAll.setOnClickListener {
            listener?.invoke(item.type)
        }
    }
}
