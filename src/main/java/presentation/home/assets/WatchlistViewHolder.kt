package presentation.home.assets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.databinding.ItemHomeListAssetsBinding
import com.Synovel.domain.model.ListAsset
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * ViewHolder for Watchlist container
 * Contains the grouped assets list
 */
class WatchlistViewHolder(
    private val binding: ItemHomeListAssetsBinding,
) : RecyclerView.ViewHolder(binding.root) {
    
    // Listeners
    private var onShowAllClick: ((String) -> Unit)? = null
    /**
     * Callbacks are read when a click happens, so the listeners can be set after the adapter is
     * created.
     */
    private var onItemClick: ((AssetType, String) -> Unit)? = null
    
    private var adapter: AssetListAdapter? = null
    
    private var lastSelection: Int? = null
    private var lastKey: String? = null
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    
    /**
     * A null last value means this is the first bind, which does not count as a change, so the
     * first bind never scrolls.
     */
    private fun isChanged(selection: Int, key: String): Boolean {
        val sameTab = (lastSelection == null || lastSelection == selection)
        val sameData = (lastKey == null || lastKey == key)
        return !(sameTab && sameData)
    }
    
    private fun saveState(selection: Int, key: String) {
        lastSelection = selection
        lastKey = key
    }
    
    init {
        setUpRecycler()
    }
    
    /**
     * Bind data to the ViewHolder
     * Optimize: Compare Key + Selection to avoid scrolling when only price changes
     */
    fun bind(item: WatchlistUIModel.ListAssetsUIModel) {
        // Generate a unique key based on data content (asset keys and period)
        // This is a simple way to detect if list structure changed
        val incomingKey = item.assets.joinToString("|") { it.assetKey } + "|" + item.period
        
        // Determine if we should scroll
        // Scroll if selection changed OR key changed
        val shouldScroll = isChanged(item.listId, incomingKey)
        // The state is saved before submitList so that the next bind compares against this one.
        saveState(item.listId, incomingKey)

        val finalList = item.assets.map<ListAsset, ListItem> { 
            ListItem.AssetItem(it) 
        } + ListItem.ShowAllItem(item.assetType, item.period)
        
        // The scroll runs in the commit callback, after the diff has been applied to the list.
        adapter?.submitList(finalList) {
            if (shouldScroll) {
                binding.rvListAssets.scrollToPosition(0)
            }
        }
    }
    

    /**
     * Set listener for asset item click
     */
    fun setOnShowAllClick(listener: ((String) -> Unit)?) {
        this.onShowAllClick = listener
    }
    
    /**
     * Set listener for "Show All" item click
     */
    fun setOnItemClick(listener: ((AssetType, String) -> Unit)?) {
        this.onItemClick = listener
    }

    /**
     * Setup RecyclerView
     */
    private fun setUpRecycler() {
        // The asset click is sent to onShowAllClick and the show-all click to onItemClick,
        // following the field names as they stand.
        adapter =
            AssetListAdapter(
                onAssetClick = { assetKey ->
                    onShowAllClick?.invoke(assetKey)
                },
                onShowAllClick = { assetType, period ->
                    onItemClick?.invoke(assetType, period)
                },
            )

        // RecycledViewPool with per-type limits
        recycledViewPool =
            RecyclerView.RecycledViewPool().apply {
                // View types 0 and 1 must match TYPE_ASSET and TYPE_SHOW_ALL in AssetListAdapter.
                setMaxRecycledViews(0, 12) // Asset View Holder
                setMaxRecycledViews(1, 3) // ShowAll View Holder
            }

        binding.rvListAssets.apply {
            val linearLayoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            linearLayoutManager.initialPrefetchItemCount = 5 // Prefetch items
            layoutManager = linearLayoutManager
            setRecycledViewPool(recycledViewPool)
            adapter = this@WatchlistViewHolder.adapter
            // Fixed size is kept and item animations are turned off, so price updates do not
            // animate or relayout the row.
            setHasFixedSize(true)
            itemAnimator = null // Disable animations
            isNestedScrollingEnabled = false // Disable nested scrolling
        }
    }

}
