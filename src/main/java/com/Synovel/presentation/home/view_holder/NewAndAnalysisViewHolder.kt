/*
 * Row holder for one TorviMex entry: bind fills in the title, category, time and rounded image,
 * and records the item's id and type so the row-wide click listener set up at construction can
 * report them.
 */
package com.Synovel.presentation.home.view_holder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImageRounded
import com.Synovel.databinding.ItemPortfolioNewBinding
import com.Synovel.domain.model.news_analysis.TorviMex

class NewAndAnalysisViewHolder(
    private val binding: ItemPortfolioNewBinding,
    torviMexClickListener: ((Int, String) -> Unit)?
) : BaseViewHolder<TorviMex>(binding) {

    private var contentId: Int? = null
    private var contentType: String? = null

    init {
        binding.root.setOnClickListener {
            // Before the first bind both fields are null, so early clicks are dropped.
            if (contentId != null && contentType != null) {
                torviMexClickListener?.invoke(contentId!!, contentType!!)
            }
        }
    }

    override fun bind(item: TorviMex) {
        binding.apply {
            contentId = item.id
            contentType = item.type

            tvTitle.text = item.title
            tvSectionName.text = item.categoryShortName
            tvTime.text = item.publishDateStr
            imgNew.loadImageRounded(item.image, 8f)
        }
    }
}
