/*
 * Items of mixed kinds arrive through ListAdapter's submitList and are diffed off the main thread
 * with DiffCallback. getItemViewType picks a layout per item: shimmer and loading models have
 * fixed types, and every other item takes the type of the current viewMode. onCreateViewHolder
 * turns that type into a binding. onBindViewHolder fills only asset models. viewMode is shared
 * between setViewMode and getItemViewType, so a mode change must be followed by a full rebind,
 * which setViewMode does. The click listener can be set or cleared at any time, because holders
 * reach it through a lambda that reads the field at click time.
 */
package assetlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.model.AssetViewMode
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.viewholders.AssetCardViewHolder
import com.Synovel.common.viewholders.AssetDetailedViewHolder
import com.Synovel.common.viewholders.AssetListViewHolder
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.databinding.ItemMarketListShimmerBinding
import com.Synovel.databinding.ItemWatchlistAssetCardItemBinding
import com.Synovel.databinding.ItemWatchlistAssetColumnItemBinding
import com.Synovel.databinding.ItemWatchlistAssetListItemBinding
import com.Synovel.presentation.market.adapter.viewholder.MarketShimmerViewHolder
import com.Synovel.presentation.market.model.MarketAssetUIModel
import com.Synovel.presentation.market.model.MarketShimmerUIModel
import com.Synovel.presentation.search.LoadingViewHolder

/**
 * The market list: asset rows in the chosen view mode, shimmer rows while a first page loads and a
 * full-width loading row (view type 3) while more pages may follow.
 */
class AssetAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Read on every getItemViewType call, so it must only change through setViewMode, which
     * rebinds the rows.
     */
    private var viewMode = AssetViewMode.LIST
    /**
     * Null until setOnItemClick runs and again after release; clicks in the meantime do nothing.
     */
    private var onItemClick: ((String) -> Unit)? = null

    fun setOnItemClick(listener: (String) -> Unit) {
        onItemClick = listener
    }

    /**
     * Asset rows change their view type with the mode, so every row is rebuilt.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setViewMode(mode: AssetViewMode) {
        // Setting the same mode again returns before notifyDataSetChanged, so no row is rebuilt.
        if (viewMode == mode) return
        viewMode = mode
        notifyDataSetChanged()
    }

    /**
     * Drops the click listener, which holds the screen.
     */
    fun release() {
        onItemClick = null
    }

    /**
     * Placeholder rows keep their type in every mode. For example, in GRID mode an asset item gets
     * VIEW_TYPE_CARD (1) and so an AssetCardViewHolder, while a PaginationLoadingUIModel still
     * gets 3.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MarketShimmerUIModel -> VIEW_TYPE_SHIMMER
        is PaginationLoadingUIModel -> VIEW_TYPE_LOADING
        else -> when (viewMode) {
            // This when has no else branch, so adding an AssetViewMode value fails to compile
            // until the new mode is mapped here.
            AssetViewMode.LIST -> VIEW_TYPE_LIST
            AssetViewMode.GRID -> VIEW_TYPE_CARD
            AssetViewMode.DETAILED_LIST -> VIEW_TYPE_DETAILED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch serves VIEW_TYPE_SHIMMER (4) and any type not listed above.
        return when (viewType) {
            VIEW_TYPE_LIST -> AssetListViewHolder(ItemWatchlistAssetListItemBinding.inflate(inflater, parent, false))
            VIEW_TYPE_CARD -> AssetCardViewHolder(ItemWatchlistAssetColumnItemBinding.inflate(inflater, parent, false))
            VIEW_TYPE_DETAILED -> AssetDetailedViewHolder(ItemWatchlistAssetCardItemBinding.inflate(inflater, parent, false))
            VIEW_TYPE_LOADING -> LoadingViewHolder(ItemLoadingBinding.inflate(inflater, parent, false))
            else -> MarketShimmerViewHolder(ItemMarketListShimmerBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer and loading rows, and any other non-asset item, leave here without binding
        // anything.
        val item = getItem(position) as? MarketAssetUIModel ?: return
        // The wrapper reads onItemClick when tapped, not when bound, so a later setOnItemClick or
        // release needs no rebind.
        val click: (String) -> Unit = { onItemClick?.invoke(it) }
        // Holders of other types match no branch, so the when does nothing for them.
        when (holder) {
            is AssetListViewHolder -> holder.apply { onAssetClick = click }.bind(item)
            is AssetCardViewHolder -> holder.apply { onAssetClick = click }.bind(item)
            is AssetDetailedViewHolder -> holder.apply { onAssetClick = click }.bind(item)
        }
    }

    companion object {
        /**
         * The five view types must stay distinct, because getItemViewType and onCreateViewHolder
         * match on these values.
         */
        private const val VIEW_TYPE_LIST = 0
        private const val VIEW_TYPE_CARD = 1
        private const val VIEW_TYPE_DETAILED = 2
        private const val VIEW_TYPE_LOADING = 3
        private const val VIEW_TYPE_SHIMMER = 4

        /**
         * Assets are matched by assetKey, so a new price for the same key counts as a change in
         * place rather than a removal and an insertion. Items of other kinds are matched by
         * equals.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                // Example: an old row with key K and price 1 and a new row with key K and price 2
                // are the same item whose contents differ, so the row is rebound where it is.
                oldItem is MarketAssetUIModel && newItem is MarketAssetUIModel -> oldItem.assetKey == newItem.assetKey
                else -> oldItem == newItem
            }

            // Contents are compared with equals. For a class without its own equals this is
            // identity, so every new instance of it counts as changed.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
