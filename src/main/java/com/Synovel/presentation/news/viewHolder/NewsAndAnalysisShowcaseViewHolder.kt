/*
 * Shows a news item as a card with a rounded image, section, title and time, and reports taps on
 * the card.
 */
package com.Synovel.presentation.news.viewHolder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImageRounded
import com.Synovel.databinding.ItemLayoutNewShowcaseBinding
import com.Synovel.domain.model.news_analysis_model.NewsAndAnalysis

class NewsAndAnalysisShowcaseViewHolder(
    private val binding: ItemLayoutNewShowcaseBinding,
    torviMexClickListener: ((newsId: Int?, navType: String?) -> Unit)?
) : BaseViewHolder<NewsAndAnalysis>(binding) {

    private var itemId: Int? = null
    private var itemType: String? = null

    /**
     * The listener is set once and reads the fields at tap time, so a recycled holder reports the
     * item it was bound to last.
     */
    init {
        binding.root.setOnClickListener {
            val currentId = itemId
            val currentType = itemType
            // Taps are dropped until bind has stored a non-null id and type.
            if (currentId != null && currentType != null) {
                torviMexClickListener?.invoke(currentId, currentType)
            }
        }
    }

    override fun bind(item: NewsAndAnalysis) {
        // This replaces the previous item's id and type.
        itemId = item.id
        itemType = item.type

        binding.imgShowcaseNew.loadImageRounded(item.imageUrl, 8f)
        binding.tvNewSection.text = item.categoryShortName
        binding.tvNewTitle.text = item.title
        binding.tvNewTime.text = item.publishDateStr
    }
}
