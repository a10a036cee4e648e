/*
 * Fills the title row with the item's title, category and publish date, which are taken as plain
 * strings.
 */
package com.Synovel.presentation.news_analysis_detail.child.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutTorviMexTitleBinding
import com.Synovel.presentation.news_analysis_detail.child.TorviMexTitleUIModel

class TorviMexTitleViewHolder(
    private val binding: ItemLayoutTorviMexTitleBinding
) : BaseViewHolder<TorviMexTitleUIModel>(binding) {

    override fun bind(item: TorviMexTitleUIModel) {
        binding.apply {
            tvTitle.text = item.title
            tvCategory.text = item.category
            tvTime.text = item.publishDate
        }
    }

}
