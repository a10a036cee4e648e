/*
 * Binds one filter row that shows the order title and date-order label, and forwards taps on each
 * text to the listeners passed in.
 */
package com.Synovel.presentation.list_detail

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutOrderDateFilterBinding

class OrderAndDateFilterViewHolder(
    private val binding: ItemLayoutOrderDateFilterBinding,
    dateOrderListener: (() -> Unit)?,
    titleClickedListener: ((String) -> Unit)?
) : BaseViewHolder<OrderDateFilter>(binding) {

    /**
     * Listeners are attached once per holder, not on each bind, and a null listener makes that tap
     * do nothing.
     */
    init {
        binding.tvOrder.setOnClickListener {
            titleClickedListener?.invoke(binding.tvOrder.text.toString())
        }

        binding.tvOrderDaily.setOnClickListener {
            dateOrderListener?.invoke()
        }
    }

    override fun bind(item: OrderDateFilter) {
        binding.tvOrder.setText(item.title)
        binding.tvOrderDaily.setText(item.orderDateFilter)
    }
}
