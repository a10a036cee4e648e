/*
 * Binds an OrderTitle into tvOrder and sends clicks on tvOrder or on tvEdit through one
 * titleClickedListener, passing the clicked view's current text so the callback can tell the two
 * apart by that string.
 */
package com.Synovel.presentation.dashboard_detail.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutDashboardOrderEditBinding
import com.Synovel.presentation.dashboard_detail.dataholder.OrderTitle

class DashboardOrderEditViewHolder(
    private val binding: ItemLayoutDashboardOrderEditBinding,
    titleClickedListener: ((String) -> Unit)?
) : BaseViewHolder<OrderTitle>(binding) {

    init {
        binding.apply {
            tvOrder.setOnClickListener {
                // Reads the text at click time, so it matches the latest bind.
                titleClickedListener?.invoke(
                    tvOrder.text.toString()
                )
            }
            tvEdit.setOnClickListener {
                titleClickedListener?.invoke(
                    tvEdit.text.toString()
                )
            }
        }
    }

    override fun bind(item: OrderTitle) {
        binding.tvOrder.text = item.title
    }
}
