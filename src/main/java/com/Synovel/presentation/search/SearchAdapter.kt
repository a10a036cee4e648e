/*
 * Shows a mixed search list of asset rows, section headers and loading rows in one ListAdapter,
 * choosing the view holder by the item's class. The setters store callbacks that are copied into
 * each holder when it is created, so they must be set before the first layout; holders created
 * earlier keep the callbacks they received. A bind that carries payloads goes to
 * AssetViewHolder.bindPartial, every other bind is a full bind, and each committed list fires
 * onListCommitted.
 */
package com.Synovel.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.utils.LoadingItem
import com.Synovel.databinding.ItemLayoutSearchAssetBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.databinding.ItemSearchSectionTitleBinding
import com.Synovel.domain.model.asset_model.AssetItem
import timber.log.Timber

class SearchAdapter(
    private val actionType: SearchActionType
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    AssetItemDiffCallback()
) {

    private var onItemClick: ((String) -> Unit)? = null
    private var onItemSelect: ((String) -> Unit)? = null
    private var onSectionClick: (() -> Unit)? = null
    private var onFavoriteToggle: ((asset: AssetItem, onComplete: (Boolean) -> Unit) -> Unit)? = null
    private var onListCommitted: (() -> Unit)? = null

    fun setOnSectionClick(listener: (() -> Unit)?) {
        onSectionClick = listener
    }

    fun setOnItemSelect(listener: ((String) -> Unit)?) {
        onItemSelect = listener
    }

    fun setOnFavoriteToggle(listener: ((asset: AssetItem, onComplete: (Boolean) -> Unit) -> Unit)?) {
        onFavoriteToggle = listener
    }

    /**
     * Holders that already exist keep the references they were given, and onListCommitted is not
     * cleared here.
     */
    fun clearCallbacks() {
        onItemClick = null
        onFavoriteToggle = null
        onItemSelect = null
        onSectionClick = null
    }

    fun setOnItemClick(listener: ((String) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnListCommitted(listener: (() -> Unit)?) {
        onListCommitted = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Codes 0, 1 and 2 must match the branches of onCreateViewHolder; an unknown item is
        // logged and given an asset row, which onBindViewHolder then leaves unbound because no
        // branch matches it.
        return when (getItem(position)) {
            is AssetItem -> 0
            is LoadingItem -> 1
            is SearchSectionTitle -> 2
            else -> {
                Timber.e("Unknown item type at position $position")
                0
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (val item = getItem(position)) {
            is AssetItem -> {
                if (holder is AssetViewHolder) {
                    holder.bind(
                        item = item,
                        isAlarmSection = isInRecentSection(position)
                    )
                }
            }
            is SearchSectionTitle -> {
                if (holder is SectionTitleViewHolder) {
                    holder.bind(item)
                }
            }

            is LoadingItem -> {
                if (holder is LoadingViewHolder) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Empty payloads mean a full rebind, which RecyclerView sends when no partial change was
        // requested.
        if (payloads.isNotEmpty()) {
            bindPayload(holder, position, payloads)
            return
        }

        onBindViewHolder(holder, position)
    }

    private fun bindPayload(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        when (val item = getItem(position)) {
            is AssetItem -> {
                if (holder is AssetViewHolder) {
                    holder.bindPartial(item, payloads)
                } else {
                    onBindViewHolder(holder, position)
                }
            }

            else -> onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> AssetViewHolder(
                binding = ItemLayoutSearchAssetBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onAssetClick = onItemClick,
                onFavoriteToggle = onFavoriteToggle,
                onItemSelect = onItemSelect,
                actionType = actionType
            )

            1 -> LoadingViewHolder(
                ItemLoadingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            2 -> SectionTitleViewHolder(
                binding = ItemSearchSectionTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onActionClick = onSectionClick
            )
            else -> {
                // Only codes from getItemViewType should reach this.
                throw IllegalStateException("Invalid view type: $viewType")
            }
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AssetViewHolder) {
            holder.recycle()
        }
    }

    override fun onCurrentListChanged(
        previousList: List<Any>,
        currentList: List<Any>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Runs after the diff result is applied, so the listener sees the new list in place.
        onListCommitted?.invoke()
    }

    companion object {
        private const val HEADER_SCAN_LIMIT = 10
    }

    // Walks back from the position to the nearest section header, at most HEADER_SCAN_LIMIT items.
    private fun isInRecentSection(position: Int): Boolean {
        // Example: position 15 checks 15 down to 5 and returns false if the nearest header is at
        // 3, while position 4 checks 4 down to 0. The first header found decides, so a row under a
        // later header that is not RECENT is outside the recent section.
        for (index in position downTo maxOf(0, position - HEADER_SCAN_LIMIT)) {
            val header = getItem(index)
            if (header is SearchSectionTitle) {
                return header.assetType == "RECENT"
            }
        }
        return false
    }

}
