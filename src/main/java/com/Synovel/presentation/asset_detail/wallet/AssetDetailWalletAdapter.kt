/*
 * Shows AssetDetailWalletModel items from the BaseAdapter's objects list as a single row type,
 * inflated from ItemLayoutAssetDetailWalletAssetBinding and filled by AssetDetailWalletViewHolder.
 * itemClickListener is handed to each holder when it is created, so it must be set before rows are
 * created. A bind with payloads refreshes only the numeric fields through updateValues, while an
 * empty payload list goes to the full bind.
 */
package com.Synovel.presentation.asset_detail.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutAssetDetailWalletAssetBinding
import com.Synovel.domain.model.wallet.AssetDetailWalletModel

class AssetDetailWalletAdapter : BaseAdapter<Any>(AssetDetailAdapterWalletCallback()) {

    /**
     * Receives the wallet id and name of a tapped row. It is read only in onCreateViewHolder.
     */
    var itemClickListener: ((Int, String) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        val today: WalletAdapterViewType
        // Every item maps to WALLET_ITEM, whatever its class and even when null, so this always
        // returns 0.
        when (objects.getOrNull(position)) {
            is AssetDetailWalletModel -> today = WalletAdapterViewType.WALLET_ITEM
            else -> today = WalletAdapterViewType.WALLET_ITEM
        }

        return today.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than 0 throws IllegalArgumentException.
        return when (viewType) {
            WalletAdapterViewType.WALLET_ITEM.viewType -> {

                val binding = ItemLayoutAssetDetailWalletAssetBinding.inflate(inflater, parent, false)

                AssetDetailWalletViewHolder(binding,itemClickListener)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions return without binding, and items that are not
        // AssetDetailWalletModel leave the holder unchanged.
        val item = objects.getOrNull(position) ?: return
        when (holder) {
            is AssetDetailWalletViewHolder -> {
                (item as? AssetDetailWalletModel)?.let { holder.bind(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = objects.getOrNull(position) ?: return
        // An empty payload list is passed to the superclass unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is AssetDetailWalletViewHolder -> {
                    (item as? AssetDetailWalletModel)?.let { holder.updateValues(it.walletAsset) }
                }
            }
        }
    }

    /**
     * Drops only the adapter's reference to the listener. Holders already created keep the one
     * they were given.
     */
    fun clear() {
        itemClickListener = null
    }

    private enum class WalletAdapterViewType(var viewType: Int) {
        WALLET_ITEM(0)
    }
}
