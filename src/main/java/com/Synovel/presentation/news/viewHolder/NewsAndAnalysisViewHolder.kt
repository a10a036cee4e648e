/*
 * Shows one news or analysis entry with a rounded image, section name, title and time, and reports
 * taps as that entry's id and type. The click handler is set once in init and reads the fields
 * that bind last wrote, so a recycled holder always reports the item it currently shows.
 */
package com.Synovel.presentation.news.viewHolder

import android.annotation.SuppressLint
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImageRounded
import com.Synovel.databinding.ItemPortfolioNewBinding
import com.Synovel.domain.model.news_analysis_model.NewsAndAnalysis

@SuppressLint("SetTextI18n")
class NewsAndAnalysisViewHolder(
    private val binding: ItemPortfolioNewBinding,
    torviMexClickListener: ((Int, String) -> Unit)?,
) : BaseViewHolder<NewsAndAnalysis>(binding) {

    /**
     * Both stay null until the first bind. A tap before that, or with no listener, does nothing.
     */
    var contentId: Int? = null
    var contentType: String? = null

    init {
        binding.root.setOnClickListener {
            contentId?.let { id ->
                contentType?.let { type ->
                    torviMexClickListener?.invoke(id, type)
                }
            }
        }
    }

    override fun bind(item: NewsAndAnalysis) {
        contentId = item.id
        contentType = item.type
        binding.imgNew.loadImageRounded(item.imageUrl, 8f)
        binding.tvSectionName.text = item.categoryShortName
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.publishDateStr

    }
}
