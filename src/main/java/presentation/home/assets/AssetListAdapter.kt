/*
 * Shows a horizontal asset list made of asset rows and a show-all entry, with one view type for
 * each. Item identity comes from ListItemDiffCallback and stable ids, and a bind with the payload
 * "price_change" refreshes only an asset's text and colour, leaving its chart alone.
 */
package presentation.home.assets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.databinding.HomeListAssetItemBinding
import com.Synovel.databinding.HomeListShowAllItemBinding
import com.Synovel.presentation.home_v2.list.ShowAllViewHolder

class AssetListAdapter(
    private val onAssetClick: (String) -> Unit,
    private val onShowAllClick: (AssetType, String) -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ListItemDiffCallback()) {
    
    companion object {
        private const val TYPE_ASSET = 0
        private const val TYPE_SHOW_ALL = 1
    }

    init {
        setHasStableIds(true)
        // State such as scroll position is restored only once the adapter holds items.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
    
    /**
     * Ids hash the asset key, or the string show_all_ plus the asset type, so the same asset keeps
     * its id across list updates.
     */
    override fun getItemId(position: Int): Long =
        when (val item = getItem(position)) {
            is ListItem.AssetItem -> item.asset.assetKey.hashCode().toLong()
            is ListItem.ShowAllItem -> ("show_all_${item.assetType.type}").hashCode().toLong()
        }
    
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ListItem.AssetItem -> TYPE_ASSET
            is ListItem.ShowAllItem -> TYPE_SHOW_ALL
        }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; any other payload, holder or item type falls through
        // to a full bind.
        if (payloads.isNotEmpty() && holder is AssetViewHolder && payloads[0] == "price_change") {
            val item = getItem(position)
            if (item is ListItem.AssetItem) {
                holder.bindPriceChange(item.asset)
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_SHOW_ALL builds an asset row.
        return when (viewType) {
            TYPE_SHOW_ALL -> {
                val binding =
                    HomeListShowAllItemBinding.inflate(inflater, parent, false)
                ShowAllViewHolder(binding, onShowAllClick)
            }
            else -> {
                val binding =
                    HomeListAssetItemBinding.inflate(inflater, parent, false)
                AssetViewHolder(binding, onAssetClick)
            }
        }
    }
    
    /**
     * These casts hold because getItemViewType and onCreateViewHolder pair each item type with its
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ListItem.AssetItem -> (holder as AssetViewHolder).bind(item.asset)
            is ListItem.ShowAllItem -> (holder as ShowAllViewHolder).bind(item)
        }
    }
}
