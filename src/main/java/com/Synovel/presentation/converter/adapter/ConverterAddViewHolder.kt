/*
 * Holds the converter list's add row and forwards taps on its add button to the optional callback;
 * with no callback, taps do nothing.
 */
package com.Synovel.presentation.converter.adapter

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutConverterAddBinding

class ConverterAddViewHolder(binding: ItemLayoutConverterAddBinding,
                             private val onAddClicked: (() -> Unit)? = null) : BaseViewHolder<ItemLayoutConverterAddBinding>(binding) {
    init {
        binding.btnAddAsset.setOnClickListener {
            onAddClicked?.invoke()
        }
    }

    /**
     * Left empty because the row shows no item data.
     */
    override fun bind(item: ItemLayoutConverterAddBinding) {

    }


}
