package com.Synovel.presentation.home_v2.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.HomeListAssetItemBinding
import com.Synovel.domain.model.ListAsset
import presentation.home.assets.AssetViewHolder

/**
 * Horizontal adapter for list assets.
 * Uses partial binding for price updates to minimize view recreation during real-time updates.
 */
internal class ListAssetsHorizontalAdapter(
    private var onAssetClick: ((String) -> Unit)?
) : ListAdapter<ListAsset, AssetViewHolder>(ListAssetDiff()) {

    companion object {
        const val PAYLOAD_PRICE_CHANGE = "price_change"
    }

    init {
        // Ids come from assetKey, the same key areItemsTheSame uses, so views keep their identity
        // across price refreshes.
        setHasStableIds(true)
        // Saved scroll state is restored only once the list has items, so an empty first submit
        // does not use it up.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemId(position: Int): Long = getItem(position).assetKey.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = HomeListAssetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // While onAssetClick is null, clicks do nothing.
        return AssetViewHolder(binding) { key -> onAssetClick?.invoke(key) }
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Handles partial updates for efficient real-time price updates.
     * When the first payload is PAYLOAD_PRICE_CHANGE, only price-related fields are updated.
     */
    override fun onBindViewHolder(
        holder: AssetViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. An empty list, or any other first payload, takes the
        // full path, which the base class routes to the two-argument onBindViewHolder.
        if (payloads.isNotEmpty() && payloads[0] == PAYLOAD_PRICE_CHANGE) {
            holder.bindPriceChange(getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
