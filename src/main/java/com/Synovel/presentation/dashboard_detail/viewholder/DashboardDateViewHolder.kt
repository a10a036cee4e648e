/*
 * Binds an OrderDateTitle row: when dailyFilterEnable is true tvOrderDaily shows the title, and
 * otherwise the view is removed. A click on tvOrderDaily calls dateOrderListener with no
 * arguments.
 */
package com.Synovel.presentation.dashboard_detail.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutDashboardOrderDateBinding
import com.Synovel.presentation.dashboard_detail.dataholder.OrderDateTitle

class DashboardDateViewHolder(
    private val binding: ItemLayoutDashboardOrderDateBinding,
    dateOrderListener: (() -> Unit)?
) : BaseViewHolder<OrderDateTitle>(binding) {

    init {
        binding.apply {
            tvOrderDaily.setOnClickListener {
                dateOrderListener?.invoke()
            }
        }
    }

    override fun bind(item: OrderDateTitle) {
        binding.apply {
            // show() is called again so that a holder reused after a disabled row becomes visible.
            if (item.dailyFilterEnable) {
                tvOrderDaily.text = item.title
                tvOrderDaily.show()
            } else
                tvOrderDaily.remove()
        }
    }
}
