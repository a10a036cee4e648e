/*
 * Binds a title row's text and forwards taps on the title to an optional listener. The listener is
 * attached once, when the holder is created.
 */
package com.Synovel.presentation.fuel

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemPortfolioTitleBinding

class NewsAndAnalysisTitleViewHolder(
    private val binding: ItemPortfolioTitleBinding,
    titleClickedListener: (() -> Unit)?
) :
    BaseViewHolder<TitleDataHolder>(binding) {

    init {
        // When the listener is null, taps on the title do nothing.
        binding.tvTitle.setOnClickListener {
            titleClickedListener?.invoke()
        }
    }

    override fun bind(item: TitleDataHolder) {
        binding.tvTitle.text = item.title
    }
}
