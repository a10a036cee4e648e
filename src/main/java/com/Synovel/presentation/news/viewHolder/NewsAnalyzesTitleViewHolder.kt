/*
 * Binds a section title row by setting its text from the model and painting the row background
 * from a color resource id resolved through the item view's context.
 */
package com.Synovel.presentation.news.viewHolder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.databinding.ItemNewsAnalyzesTitleBinding
import com.Synovel.presentation.news.NewsAnalyzesTitleUIModel

class NewsAnalyzesTitleViewHolder(private val binding: ItemNewsAnalyzesTitleBinding) :
    BaseViewHolder<NewsAnalyzesTitleUIModel>(binding) {
    override fun bind(item: NewsAnalyzesTitleUIModel) {
        with(binding) {
            title.text = item.title
            // backgroundColorRes holds a resource id, not a color value, so it must be resolved
            // before use.
            root.setBackgroundColor(
                itemView.context.getColorById(item.backgroundColorRes)
            )
        }
    }
}
