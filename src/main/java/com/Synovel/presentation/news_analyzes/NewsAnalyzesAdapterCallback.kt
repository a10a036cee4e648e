/*
 * Tells the news-analyses list's DiffUtil which old and new rows are the same item, and which
 * payload a changed row carries.
 */
package com.Synovel.presentation.news_analyzes

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.news.NewsAnalyzesTitleUIModel
import com.Synovel.presentation.news.PopularNewsAnalyzesUIModel

/**
 * Rows match by id (title by text, the one carousel always); a changed news row carries itself as
 * the payload, which the adapter's partial bind reads.
 */
class NewsAnalyzesAdapterCallback : BaseDiffCallBack<Any>() {
    /**
     * Pairs of other types, or of mixed types, fall back to equality. For example, an old and a
     * new TorviMex that both have id 5 but differ in other fields count as the same item, so
     * DiffUtil goes on to getChangePayload for them.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is TorviMex && newItem is TorviMex -> oldItem.id == newItem.id
        oldItem is NewsAnalyzesTitleUIModel && newItem is NewsAnalyzesTitleUIModel -> oldItem.title == newItem.title
        oldItem is PopularNewsAnalyzesUIModel && newItem is PopularNewsAnalyzesUIModel -> true
        oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    /**
     * Null means no payload, so non-news rows whose contents changed get a full rebind.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
        if (oldItem is TorviMex && newItem is TorviMex && oldItem != newItem) newItem else null
}
