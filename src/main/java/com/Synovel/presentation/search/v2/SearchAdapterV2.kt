package com.Synovel.presentation.search.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLayoutSearchAssetBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.databinding.ItemSearchSectionTitleBinding
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.presentation.search.SearchActionType
import com.Synovel.presentation.search.SearchDiffCallback
import com.Synovel.presentation.search.SearchLoadingViewHolder
import com.Synovel.presentation.search.SearchSectionTitle
import com.Synovel.presentation.search.SearchSectionTitleViewHolder
import com.Synovel.presentation.search.SearchViewHolder

/**
 * Items are typed Any, so every list must contain only AssetItem, SearchSectionTitle or
 * PaginationLoadingUIModel; anything else throws in getItemViewType.
 */
class SearchAdapterV2(private val searchActionType: SearchActionType) :
    ListAdapter<Any, RecyclerView.ViewHolder>(SearchDiffCallback()) {

    companion object {
        const val VIEW_TYPE_ASSET = 0
        const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_SECTION_TITLE = 2
        /**
         * Matched against SearchSectionTitle.assetType to mark the recent-searches section.
         */
        const val RECENT_SEARCHES_TYPE = "RECENT"
    }

    var onItemClick: ((String) -> Unit)? = null
    var onFavoriteClick: ((AssetItem, (Boolean) -> Unit) -> Unit)? = null
    var onDeleteClick: ((String) -> Unit)? = null
    var onClearRecentSearches: (() -> Unit)? = null
    /**
     * Left out of cleanup(), so this callback stays attached after the others are cleared.
     */
    var onScrollToTop: (() -> Unit)? = null

    init {
        // Enable stable IDs
        setHasStableIds(true)
    }

    /**
     * Stable ids come from hashCode, so two different keys with equal hashes collide, and an asset
     * key can collide with a section title id. The fallback position id is only reached by types
     * that getItemViewType rejects anyway.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is AssetItem -> item.assetKey.hashCode().toLong()
            is SearchSectionTitle -> item.id.hashCode().toLong()
            is PaginationLoadingUIModel -> Long.MAX_VALUE
            else -> position.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AssetItem -> VIEW_TYPE_ASSET
            is PaginationLoadingUIModel -> VIEW_TYPE_LOADING
            is SearchSectionTitle -> VIEW_TYPE_SECTION_TITLE
            else -> throw IllegalArgumentException("Unknown item type at position $position")
        }
    }

    /**
     * Fires after every submitted list is committed, including an empty one, so each update
     * scrolls back to the top.
     */
    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
        super.onCurrentListChanged(previousList, currentList)
        onScrollToTop?.invoke()
    }

    /**
     * Create a ViewHolder for the given view type.
     *
     * @param parent The parent ViewGroup whose context is used to obtain the LayoutInflater and to attach or bind the inflated layout.
     * @param viewType One of the adapter view-type constants (`VIEW_TYPE_ASSET`, `VIEW_TYPE_LOADING`, or `VIEW_TYPE_SECTION_TITLE`) indicating which ViewHolder to create.
     * @return An instance of `RecyclerView.ViewHolder` appropriate for the requested `viewType`.
     * @throws IllegalArgumentException if `viewType` is not one of the supported view-type constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ASSET -> {
                val binding = ItemLayoutSearchAssetBinding.inflate(inflater, parent, false)
                // Callbacks are captured when the holder is created, so changing or clearing them
                // later does not affect holders that already exist.
                SearchViewHolder(
                    binding,
                    onItemClick,
                    onFavoriteClick,
                    onDeleteClick,
                    searchActionType
                )
            }
            VIEW_TYPE_LOADING -> {
                val binding = ItemLoadingBinding.inflate(inflater, parent, false)
                SearchLoadingViewHolder(binding)
            }
            VIEW_TYPE_SECTION_TITLE -> {
                val binding = ItemSearchSectionTitleBinding.inflate(inflater, parent, false)
                // The clear-recent callback is likewise captured at creation time.
                SearchSectionTitleViewHolder(binding, onClearRecentSearches)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Bind data from the item at the given position to the provided ViewHolder.
     *
     * Binds AssetItem to SearchViewHolder (including whether the item is in the recent-searches section),
     * SearchSectionTitle to SearchSectionTitleViewHolder, and PaginationLoadingUIModel to SearchLoadingViewHolder.
     * If the held item's type does not match the ViewHolder's expected type, no binding occurs.
     *
     * @param holder The ViewHolder to bind data into.
     * @param position The adapter position of the item to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A mismatched holder and item pair is silently left unbound instead of throwing.
        when {
            holder is SearchViewHolder && item is AssetItem -> {
                // Determine if this item is in the recent searches section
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

    /**
     * Binds the view at the given position, applying payload-based partial updates when available.
     *
     * If `payloads` is empty, the adapter falls back to the full `onBindViewHolder(RecyclerView.ViewHolder, Int)`.
     *
     * @param payloads List of update payloads describing which parts of the item changed; empty triggers a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; a non-empty one allows a partial update.
        if (payloads.isNotEmpty()) {
            // Handle payload-based partial updates
            handlePayloadBinding(holder, position, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Applies payload-driven partial updates to the ViewHolder for the item at the given position.
     *
     * If the item at `position` is an `AssetItem` and the ViewHolder is a `SearchViewHolder`,
     * this binds only the provided payload changes to that ViewHolder; otherwise it performs a full bind.
     *
     * @param payloads List of change descriptors indicating which parts of the item changed.
     */
    private fun handlePayloadBinding(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val item = getItem(position)

        when {
            // Only asset rows support partial binding. Titles and the loading row always get a
            // full rebind.
            holder is SearchViewHolder && item is AssetItem -> {
                holder.bindWithPayload(item, payloads)
            }
            else -> {
                // For ViewHolder types that don't support payloads, do a full bind
                onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Called when a ViewHolder is recycled so it can clean up any resources.
     *
     * If the recycled holder is a `SearchViewHolder`, its `onRecycled()` method is invoked.
     *
     * @param holder The ViewHolder that is being recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Called first so the base recycling work runs before the holder's own cleanup.
        super.onViewRecycled(holder)

        when (holder) {
            is SearchViewHolder -> holder.onRecycled()
        }
    }

    /**
     * Clears the item click, favorite toggle, delete and clear-recent callbacks of this adapter.
     */
    fun cleanup() {
        // Holders that were already created keep the callbacks they captured, so this only affects
        // holders created after the call.
        onItemClick = null
        onFavoriteClick = null
        onDeleteClick = null
        onClearRecentSearches = null
    }


    /**
         * Determines whether the item at the given position belongs to the "recent searches" section.
         *
         * This scans backward from the provided position (up to 10 items) to find the nearest SearchSectionTitle item
         * and reports true when that title's assetType equals the recent-search section identifier.
         *
         * @param position The adapter position of the item to inspect.
         * @return true if the item is within the recent searches section, false otherwise.
         */
        private fun isItemInRecentSearchesSection(position: Int): Boolean {
        // Look backwards to find the most recent section title
        for (i in position downTo maxOf(0, position - 10)) {
            val item = getItem(i)
            if (item is SearchSectionTitle) {
                // The nearest title decides the result. A title for any other section stops the
                // scan and returns false.
                return item.assetType == RECENT_SEARCHES_TYPE
            }
        }
        return false
    }
}
