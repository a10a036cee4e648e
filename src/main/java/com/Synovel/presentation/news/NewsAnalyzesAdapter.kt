/*
 * Shows a mixed list in one RecyclerView: title rows, a block of popular TorviMex items shown
 * through a nested adapter, TorviMex news rows and a pagination loading row. getItemViewType maps
 * each item's class to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder safely casts the item back before binding it. One lazily built
 * PopularNewsAnalyzesAdapter is shared by every popular-block holder, and setting
 * torviMexClickListener also forwards the listener to it. Holders receive the listener in their
 * constructor, so the value they use is the one set when they were created. List updates are
 * diffed by NewsAnalyzesDiffCallback, which sends the new item as a payload when a news row or
 * popular block changes.
 */
package com.Synovel.presentation.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.databinding.ItemTorviMexBinding
import com.Synovel.databinding.ItemNewsAnalyzesTitleBinding
import com.Synovel.databinding.ItemParentPopularTorviMexBinding
import com.Synovel.databinding.ItemPopularTorviMexBinding
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.news.viewHolder.LoadingViewHolder
import com.Synovel.presentation.news.viewHolder.TorviMexViewHolder
import com.Synovel.presentation.news.viewHolder.NewsAnalyzesTitleViewHolder
import com.Synovel.presentation.news.viewHolder.ParentPopularTorviMexViewHolder
import com.Synovel.presentation.news.viewHolder.PopularTorviMexViewHolder

class NewsAnalyzesAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(NewsAnalyzesDiffCallback()) {

    /**
     * Created on first use and passed to every ParentPopularTorviMexViewHolder this adapter
     * builds, so all of them show the same nested list instance.
     */
    private val popularNewsAnalyzesAdapter: PopularNewsAnalyzesAdapter by lazy {
        PopularNewsAnalyzesAdapter()
    }

    /**
     * The setter stores the listener and pushes it into the nested adapter; holders already built
     * keep whatever value they were given at construction.
     */
    var torviMexClickListener: ((TorviMex) -> Unit)? = null
        set(value) {
            field = value
            popularNewsAnalyzesAdapter.updateListener(value)
        }

    /**
     * Limits the shared pool per view type: up to 20 scrapped news rows are kept for reuse while
     * scrolling, but only 2 titles, 2 popular blocks and 1 loading row.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.recycledViewPool.apply {
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.TITLE.viewType, 2)
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.POPULAR_NEWS_ANALYSIS.viewType, 2)
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.PAGINATION_LOADING.viewType, 1)
            setMaxRecycledViews(NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType, 20)
        }
    }

    /**
     * The TorviMex branch and the else branch give the same type, so any unrecognised item class
     * is laid out as a news row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NewsAnalyzesTitleUIModel -> NewsAnalyzesAdapterViewType.TITLE.viewType
            is PopularNewsAnalyzesUIModel -> NewsAnalyzesAdapterViewType.POPULAR_NEWS_ANALYSIS.viewType
            is PaginationLoadingUIModel -> NewsAnalyzesAdapterViewType.PAGINATION_LOADING.viewType
            is TorviMex -> NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType
            else -> NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType
        }
    }

    /**
     * Every branch inflates with attachToParent false because RecyclerView attaches the view
     * itself; an unknown viewType builds a news row, matching the fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NewsAnalyzesAdapterViewType.TITLE.viewType -> {
                val binding =
                    ItemNewsAnalyzesTitleBinding.inflate(inflater, parent, false)
                NewsAnalyzesTitleViewHolder(binding)
            }

            NewsAnalyzesAdapterViewType.POPULAR_NEWS_ANALYSIS.viewType -> {
                val binding =
                    ItemParentPopularTorviMexBinding.inflate(inflater, parent, false)
                // Hands over the shared nested adapter rather than a new one, so the popular list
                // survives this holder being recycled or recreated.
                ParentPopularTorviMexViewHolder(binding, popularNewsAnalyzesAdapter)
            }

            NewsAnalyzesAdapterViewType.NEWS_ANALYSIS.viewType -> {
                val binding =
                    ItemTorviMexBinding.inflate(inflater, parent, false)
                // Captures the listener's value at this moment; assigning torviMexClickListener
                // later does not reach this holder.
                TorviMexViewHolder(binding, torviMexClickListener)
            }

            NewsAnalyzesAdapterViewType.PAGINATION_LOADING.viewType -> {
                val binding =
                    ItemLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemTorviMexBinding.inflate(inflater, parent, false)
                TorviMexViewHolder(binding, torviMexClickListener)
            }
        }
    }

    /**
     * Full bind: each safe cast skips binding when the item's class does not fit the holder, and
     * LoadingViewHolder has no branch, so the loading row is never bound with data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        when (holder) {
            is TorviMexViewHolder -> {
                val torviMex = item as? TorviMex
                if (torviMex != null) {
                    holder.bind(torviMex)
                }
            }

            is NewsAnalyzesTitleViewHolder -> {
                val titleModel = item as? NewsAnalyzesTitleUIModel
                if (titleModel != null) {
                    holder.bind(titleModel)
                }
            }

            is ParentPopularTorviMexViewHolder -> {
                val popularTorviMex = item as? PopularNewsAnalyzesUIModel
                if (popularTorviMex != null) {
                    holder.bind(popularTorviMex)
                }
            }
        }
    }

    /**
     * Partial bind: a non-empty payload comes from getChangePayload, and the holder is then
     * rebound from the current item while the payload's contents are ignored. With no payload, the
     * super call falls through to the full onBindViewHolder. Titles never produce a payload, so
     * they need no branch here.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            getItem(position)?.let { item ->
                when (holder) {
                    is TorviMexViewHolder -> {
                        val torviMex = item as? TorviMex
                        if (torviMex != null) {
                            holder.bind(torviMex)
                        }
                    }

                    is ParentPopularTorviMexViewHolder -> {
                        val popularTorviMex = item as? PopularNewsAnalyzesUIModel
                        if (popularTorviMex != null) {
                            holder.bind(popularTorviMex)
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Bounds-checked read of currentList, the list last applied by the differ: with 5 items,
     * positions 0 to 4 return an item, while -1 or 5 return null instead of throwing.
     */
    fun getItemAt(position: Int): Any? {
        val list = currentList
        return if (position in list.indices) list[position] else null
    }

    private class NewsAnalyzesDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // News rows match by id, titles by their text and loading rows by id; all other
                // pairs fall back to equals.
                oldItem is TorviMex && newItem is TorviMex -> oldItem.id == newItem.id
                oldItem is NewsAnalyzesTitleUIModel && newItem is NewsAnalyzesTitleUIModel -> {
                    oldItem.title == newItem.title
                }

                // Any two popular blocks count as the same item, so a changed popular list shows
                // as an update of that row instead of a removal plus an insertion.
                oldItem is PopularNewsAnalyzesUIModel && newItem is PopularNewsAnalyzesUIModel -> {
                    true
                }

                oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> {
                    oldItem.id == newItem.id
                }

                else -> oldItem == newItem
            }
        }

        /**
         * A popular block is unchanged only when both its ordered id list and its full item list
         * are equal; every other pair is compared with equals.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is TorviMex && newItem is TorviMex) {
                oldItem == newItem
            } else if (oldItem is PopularNewsAnalyzesUIModel && newItem is PopularNewsAnalyzesUIModel) {
                oldItem.popularNewsAnalyzes.map { it.id } == newItem.popularNewsAnalyzes.map { it.id } &&
                        oldItem.popularNewsAnalyzes == newItem.popularNewsAnalyzes
            } else {
                oldItem == newItem
            }
        }

        /**
         * DiffUtil calls this only for pairs that matched as items but differ in content. For news
         * rows and popular blocks it therefore returns the new item, which leads to the partial
         * bind above. All other types return null and are rebound in full.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            return when {
                oldItem is TorviMex && newItem is TorviMex -> {
                    if (oldItem != newItem) newItem else null
                }

                oldItem is PopularNewsAnalyzesUIModel && newItem is PopularNewsAnalyzesUIModel -> {
                    if (oldItem.popularNewsAnalyzes != newItem.popularNewsAnalyzes) newItem else null
                }
                else -> null
            }
        }
    }

    /**
     * Adapter for the nested list of popular items. It learns the click listener only through
     * updateListener, which the outer setter calls.
     */
    class PopularNewsAnalyzesAdapter :
        ListAdapter<TorviMex, PopularTorviMexViewHolder>(PopularNewsDiffCallback()) {
        private var torviMexClickListener: ((TorviMex) -> Unit)? = null
        fun updateListener(listener: ((TorviMex) -> Unit)?) {
            this.torviMexClickListener = listener
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PopularTorviMexViewHolder {
            val binding = ItemPopularTorviMexBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The listener is read when the holder is built, so holders created before a later
            // updateListener call keep the old value.
            return PopularTorviMexViewHolder(binding, torviMexClickListener)
        }

        override fun onBindViewHolder(holder: PopularTorviMexViewHolder, position: Int) {
            getItem(position)?.let {
                holder.bind(it)
            }
        }
    }

    /**
     * Popular items match by id; an item with the same id but different fields is rebound in place
     * rather than removed and inserted.
     */
    private class PopularNewsDiffCallback : DiffUtil.ItemCallback<TorviMex>() {
        override fun areItemsTheSame(oldItem: TorviMex, newItem: TorviMex): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TorviMex, newItem: TorviMex): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * These integers are returned by getItemViewType and used as keys in the recycled view pool.
     * Each must stay distinct, because onCreateViewHolder picks the holder by this value.
     */
    enum class NewsAnalyzesAdapterViewType(val viewType: Int) {
        TITLE(0),
        PAGINATION_LOADING(1),
        NEWS_ANALYSIS(2),
        POPULAR_NEWS_ANALYSIS(3),
    }
}
