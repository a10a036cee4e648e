/*
 * Shows a mixed search list of asset rows, section headings and a pagination loading row in a
 * RecyclerView. Lists arrive through ListAdapter submission, SearchDiffCallback decides which rows
 * changed, and each item's runtime class picks its view type and holder. The callback fields are
 * handed to holders when the holders are created, so they must be assigned before the first
 * holders are built. Each asset row learns whether it belongs to the recent-searches section by
 * scanning back to the nearest section title.
 */
package com.Synovel.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLayoutSearchAssetBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.databinding.ItemSearchSectionTitleBinding
import com.Synovel.domain.model.asset_model.AssetItem

/**
 * searchActionType is passed unchanged to every asset holder; the adapter itself never reads it.
 */
class SearchAdapterV2(
    private val searchActionType: SearchActionType
) : ListAdapter<Any, RecyclerView.ViewHolder>(SearchDiffCallback()) {
    
    var onItemClick: ((String) -> Unit)? = null
    /**
     * The adapter only forwards this function to asset holders; it takes the asset and a Boolean
     * callback.
     */
    var onFavoriteClick: ((AssetItem, (Boolean) -> Unit) -> Unit)? = null
    var onDeleteClick: ((String) -> Unit)? = null
    var onClearRecentSearches: (() -> Unit)? = null
    /**
     * Not handed to any holder; it is invoked from onCurrentListChanged.
     */
    var onScrollToTop: (() -> Unit)? = null

    companion object {
        const val VIEW_TYPE_ASSET = 0
        const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_SECTION_TITLE = 2
        /**
         * A section title with this assetType marks the recent-searches section, and
         * SearchSectionTitleViewHolder compares against the same literal.
         */
        const val RECENT_SEARCHES_TYPE = "RECENT"
    }

    /**
     * Maps the item's runtime class to a view type, and any other class throws, so submitted lists
     * may hold only AssetItem, SearchSectionTitle and PaginationLoadingUIModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AssetItem -> VIEW_TYPE_ASSET
            is SearchSectionTitle -> VIEW_TYPE_SECTION_TITLE
            is PaginationLoadingUIModel -> VIEW_TYPE_LOADING
            else -> throw IllegalArgumentException("Unknown item type at position $position")
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<Any>,
        currentList: MutableList<Any>
    ) {
        // Runs after every committed list, including one that only appends a page, so each list
        // change triggers onScrollToTop.
        super.onCurrentListChanged(previousList, currentList)
        // Call onScrollToTop when the list changes
        onScrollToTop?.invoke()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The callbacks are read here, when the holder is created, so a holder keeps whatever
        // value each field had at that moment.
        return when (viewType) {
            VIEW_TYPE_ASSET -> {
                val binding = ItemLayoutSearchAssetBinding.inflate(inflater, parent, false)
                SearchViewHolder(
                    binding,
                    onItemClick,
                    onFavoriteClick,
                    onDeleteClick,
                    searchActionType
                )
            }

            VIEW_TYPE_SECTION_TITLE -> {
                val binding = ItemSearchSectionTitleBinding.inflate(inflater, parent, false)
                SearchSectionTitleViewHolder(binding, onClearRecentSearches)
            }

            VIEW_TYPE_LOADING -> {
                val binding = ItemLoadingBinding.inflate(inflater, parent, false)
                SearchLoadingViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        when {
            holder is SearchViewHolder && item is AssetItem -> {
                // Computed on every bind because an asset's section depends on where it sits in
                // the current list.
                val isInRecentSearches = isItemInRecentSearchesSection(position)
                holder.bind(item, isInRecentSearches)
            }

            holder is SearchSectionTitleViewHolder && item is SearchSectionTitle -> {
                holder.bind(item)
            }

            holder is SearchLoadingViewHolder && item is PaginationLoadingUIModel -> {
                holder.bind(item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Non-empty payloads come from SearchDiffCallback.getChangePayload, for example
        // PAYLOAD_FAVORITE_STATE when only the favorite flag changed, while an empty list means a
        // full bind.
        if (payloads.isNotEmpty()) {
            handlePayloadBinding(holder, position, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private fun handlePayloadBinding(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)

        // Handle granular updates based on payload content
        when {
            // Only asset rows take the payload path, and titles and loading rows fall back to a
            // full bind.
            holder is SearchViewHolder && item is AssetItem -> {
                holder.bindWithPayload(item, payloads)
            }
            else -> {
                // Fallback to full bind if payload handling is not implemented
                onBindViewHolder(holder, position)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only asset holders get recycle handling.
        when (holder) {
            is SearchViewHolder -> holder.onRecycled()
        }
    }

    /**
     * Clears the click callbacks.
     */
    fun cleanup() {
        // Holders that already exist keep the callbacks they received in onCreateViewHolder, and
        // only holders created after this call see null.
        onItemClick = null
        onFavoriteClick = null
        onDeleteClick = null
        onClearRecentSearches = null
    }

    /**
     * Scans from position back to at most ten rows above it and answers from the first
     * SearchSectionTitle it finds. For example, with a RECENT title at 0, an asset at 4 gets true,
     * while an asset at 12 scans rows 12 to 2, finds no title and gets false.
     */
    private fun isItemInRecentSearchesSection(position: Int): Boolean {
        // Look backward from current position (at most 10 items) to find the nearest section title
        val startPos = maxOf(0, position - 10)
        for (i in position downTo startPos) {
            when (val sectionItem = getItem(i)) {
                is SearchSectionTitle -> {
                    return sectionItem.assetType == RECENT_SEARCHES_TYPE
                }
            }
        }
        return false
    }
}
