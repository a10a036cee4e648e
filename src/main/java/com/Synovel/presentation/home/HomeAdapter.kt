/*
 * HomeAdapter shows one mixed home feed made of market assets, portfolio lists, a create-portfolio
 * placeholder, sortable assets and a slider, all held in a single list of Any. getItemViewType
 * maps each item's class to an integer, onCreateViewHolder builds the matching holder and hands it
 * the callbacks it needs, and onBindViewHolder casts the item back to its class. The callback
 * properties are read only when a holder is created, so a holder made earlier keeps the old
 * callback values. Payload binds can run a value-change animation or rebind one list without a
 * full bind.
 */
package com.Synovel.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdAdapter
import com.Synovel.databinding.ItemLayoutEmptyAssetPortfolioBinding
import com.Synovel.databinding.ItemLayoutSliderBinding
import com.Synovel.databinding.ItemPortfolioAssetSortBinding
import com.Synovel.databinding.ItemPortfolioListBinding
import com.Synovel.databinding.ItemPortfolioMarketAssetBinding
import com.Synovel.domain.model.Sliders
import com.Synovel.domain.model.asset_model.MarketAsset
import com.Synovel.domain.model.list_model.PortfolioList
import com.Synovel.presentation.asset_detail.AssetPayload
import com.Synovel.presentation.home.view_holder.CreatePortfolioViewHolder
import com.Synovel.presentation.home.view_holder.PortfolioListViewHolder
import com.Synovel.presentation.market.adapter.MarketAssetViewHolder
import com.Synovel.presentation.market.adapter.MarketDiffCallBack
import com.Synovel.presentation.market.adapter.SortAssetViewHolder

class HomeAdapter : BaseAdAdapter<Any>(MarketDiffCallBack()) {

    var launchListDetailClickedListener: ((String, String) -> Unit)? = null
    var assetClickedListener: ((String, String) -> Unit)? = null

    var deleteActionListener: ((String) -> Unit)? = null
    var orderTouchActionListener: ((RecyclerView.ViewHolder) -> Unit)? = null
    var onSliderItemClicked: ((String,String) -> Unit)? = null
    var onSliderDismissClicked: (() -> Unit)? = null
    /**
     * Invoked after every committed list change, once the base class has handled it.
     */
    var listChangedListener: (() -> Unit)? = null
    var addAssetClickedListener: (() -> Unit)? = null

    override fun onCurrentListChanged(
        previousList: MutableList<Any>,
        currentList: MutableList<Any>
    ) {
        // The base class runs first, so the listener sees the state after the change is applied.
        super.onCurrentListChanged(previousList, currentList)
        listChangedListener?.invoke()
    }

    /**
     * The count comes from objects, the same list that getItemViewType and both bind methods index
     * into, so positions agree across all of them.
     */
    override fun getItemCount() = objects.size

    // View types: 0 market asset, 1 portfolio list, 2 create portfolio, 3 sortable asset, 4 slider
    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, which falls through to the base
        // class's view type.
        return when (objects.getOrNull(position)) {
            is MarketAsset -> 0
            is SortAsset -> 3
            is PortfolioList -> 1
            is CreatePortfolioDataHolder -> 2
            is Sliders -> 4
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These numbers must match getItemViewType; any other type, such as one the base class
        // returns, is built by the base class.
        return when (viewType) {
            0 -> {
                val binding = ItemPortfolioMarketAssetBinding.inflate(inflater, parent, false)
                MarketAssetViewHolder(binding, assetClickedListener)
            }
            1 -> {
                val binding = ItemPortfolioListBinding.inflate(inflater, parent, false)
                PortfolioListViewHolder(binding, launchListDetailClickedListener,assetClickedListener)
            }
            2 -> {
                val binding = ItemLayoutEmptyAssetPortfolioBinding.inflate(inflater, parent, false )
                CreatePortfolioViewHolder(binding,addAssetClickedListener)
            }
            3 -> {
                val binding = ItemPortfolioAssetSortBinding.inflate(inflater, parent, false)
                SortAssetViewHolder(binding,deleteActionListener,orderTouchActionListener)
            }
            4 ->{
                val binding = ItemLayoutSliderBinding.inflate(inflater, parent, false)
                ParentSliderViewHolder(binding,onSliderItemClicked,onSliderDismissClicked)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the last payload is checked, so in a batch such as [ListChanged,
        // MarketValueChanged] only the animation runs. An empty payload list gives null and a full
        // bind.
        when(payloads.lastOrNull()) {
            is AssetPayload.MarketValueChanged -> {
                if (holder is MarketAssetViewHolder) {
                    // This cast only repeats the type the when branch has already matched, so it
                    // cannot fail.
                    val payload = payloads.last() as AssetPayload.MarketValueChanged
                    holder.bindValueChangedAnimation(payload.newMarketAsset, payload.oldMarketAsset)
                }
            }
            is AssetPayload.ListChanged -> {
                // If the holder is not a PortfolioListViewHolder, this payload changes nothing in
                // the view.
                if (holder is PortfolioListViewHolder) {
                    val payload = payloads.last() as AssetPayload.ListChanged
                    holder.bindValue(payload.newList)
                }
            }
            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * Full bind: a null item is skipped, and each holder binds only when the item has the class
     * that holder expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = objects.getOrNull(position)
        item?.let {
            when(holder){
                is MarketAssetViewHolder -> {
                    (item as? MarketAsset)?.let {
                        holder.bind(it)
                    }
                }
                is PortfolioListViewHolder -> {
                    (item as? PortfolioList)?.let {
                        holder.bind(it)
                    }

                }
                is SortAssetViewHolder -> {
                    (item as? SortAsset)?.let {
                        holder.bind(it)
                    }
                }
                is ParentSliderViewHolder ->{
                    (item as? Sliders)?.let {
                        holder.bind(it)
                    }
                }
                else -> {
                    // CreatePortfolioViewHolder has no branch above, so it and any holder made by
                    // the base class are bound here.
                    super.onBindViewHolder(holder,position)
                }

            }
       }
    }


}
