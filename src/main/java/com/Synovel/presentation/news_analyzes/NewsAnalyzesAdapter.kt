package com.Synovel.presentation.news_analyzes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.databinding.ItemTorviMexBinding
import com.Synovel.databinding.ItemNewsAnalyzesTitleBinding
import com.Synovel.databinding.ItemParentPopularTorviMexBinding
import com.Synovel.databinding.ItemPopularTorviMexBinding
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.news.NewsAnalyzesTitleUIModel
import com.Synovel.presentation.news.PopularNewsAnalyzesUIModel
import com.Synovel.presentation.news.viewHolder.LoadingViewHolder
import com.Synovel.presentation.news.viewHolder.TorviMexViewHolder
import com.Synovel.presentation.news.viewHolder.NewsAnalyzesTitleViewHolder
import com.Synovel.presentation.news.viewHolder.ParentPopularTorviMexViewHolder
import com.Synovel.presentation.news.viewHolder.PopularTorviMexViewHolder

class NewsAnalyzesAdapter : BaseAdapter<Any>(NewsAnalyzesAdapterCallback()) {

    var torviMexClickListener: ((TorviMex) -> Unit)? = null

    /**
     * One instance, created on first use, is handed to every popular-row holder, so all of them
     * share the same inner adapter and its data.
     */
    private val popularNewsAnalyzesAdapter by lazy {
        com.Synovel.presentation.news.NewsAnalyzesAdapter.PopularNewsAnalyzesAdapter()
            .apply { updateListener(torviMexClickListener) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Set the recycled view pool size for each view type
        recyclerView.recycledViewPool.apply {
            // Limits apply per view type, so a type not listed here keeps the pool's default
            // limit.
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.TITLE.viewType, 2)
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.POPULAR_NEWS_ANALYSIS.viewType, 2)
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.PAGINATION_LOADING.viewType, 1)
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType, 20)
            // Pool size for the special layout view type
            setMaxRecycledViews(999, 10)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position gives null, and unknown items fall to NEWS_ANALYSIS.
        // onBindViewHolder then fails the TorviMex cast and leaves that view unbound.
        return when (objects.getOrNull(position)) {
            is NewsAnalyzesTitleUIModel -> NewsAnalyzesAdapterViewType.TITLE.viewType
            is PopularNewsAnalyzesUIModel -> NewsAnalyzesAdapterViewType.POPULAR_NEWS_ANALYSIS.viewType
            is PaginationLoadingUIModel -> NewsAnalyzesAdapterViewType.PAGINATION_LOADING.viewType
            is TorviMex -> NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType
            // Default to NEWS_ANALYSIS for any other type
            else -> NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NewsAnalyzesAdapterViewType.TITLE.viewType -> NewsAnalyzesTitleViewHolder(
                ItemNewsAnalyzesTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            NewsAnalyzesAdapterViewType.POPULAR_NEWS_ANALYSIS.viewType -> ParentPopularTorviMexViewHolder(
                ItemParentPopularTorviMexBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), popularNewsAnalyzesAdapter
            )
            // The listener is read when the holder is created. Assigning torviMexClickListener
            // after holders exist does not reach them, so set it before the list is attached.
            NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType -> TorviMexViewHolder(
                ItemTorviMexBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                torviMexClickListener
            )
            NewsAnalyzesAdapterViewType.PAGINATION_LOADING.viewType -> LoadingViewHolder(
                ItemLoadingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> {
                // Fallback to TorviMexViewHolder for any unknown view type
                TorviMexViewHolder(
                    ItemTorviMexBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    torviMexClickListener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = objects.getOrNull(position) ?: return
        
        // The holder's class, not the view type, picks the bind path. LoadingViewHolder matches no
        // branch and is never bound.
        when {
            holder is TorviMexViewHolder -> {
                // A holder whose item has a different type returns without binding, so it keeps
                // whatever it showed before.
                val torviMex = item as? TorviMex ?: return
                holder.bind(torviMex)
            }
            holder is NewsAnalyzesTitleViewHolder -> {
                val titleItem = item as? NewsAnalyzesTitleUIModel ?: return
                holder.bind(titleItem)
            }
            holder is ParentPopularTorviMexViewHolder -> {
                val popularNewsItem = item as? PopularNewsAnalyzesUIModel ?: return
                holder.bind(popularNewsItem)
            }
        }
    }
    
    /**
     * Empty payloads mean a full rebind. Non-empty payloads only refresh TorviMex rows, so
     * title and popular rows keep their current content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        
        // Partial update: only news analysis items are rebound
        val item = objects.getOrNull(position) ?: return
        
        when {
            holder is TorviMexViewHolder -> {
                val torviMex = item as? TorviMex ?: return
                holder.bind(torviMex)
            }
        }
    }

    /**
     * Declared inner so that each created holder gets the outer torviMexClickListener, read at
     * creation time like the outer holders.
     */
    inner class PopularNewsAnalyzesAdapter : BaseAdapter<TorviMex>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PopularTorviMexViewHolder(
                ItemPopularTorviMexBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                torviMexClickListener
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This is a hard cast and throws ClassCastException if objects holds anything other
            // than TorviMex.
            val item = objects[position] as TorviMex
            (holder as? PopularTorviMexViewHolder)?.bind(item)
        }
    }

    /**
     * The viewType values must stay distinct. getItemViewType, onCreateViewHolder and the pool
     * sizes in onAttachedToRecyclerView all key on them.
     */
    enum class NewsAnalyzesAdapterViewType(val viewType: Int) {
        TITLE(0), PAGINATION_LOADING(1), NEWS_ANALYSIS(2), POPULAR_NEWS_ANALYSIS(3)
    }

}
