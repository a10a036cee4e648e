/*
 * Shows wallet assets in a RecyclerView, diffed by WalletAssetDiffCallback. Each view holder gets
 * a callback that forwards a row's String to whichever click listener is set when the tap happens,
 * and does nothing if none is set. Every committed list change fires the list-updated listener.
 */
package com.Synovel.presentation.wallet.detail.status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.ItemLayoutWalletAssetBinding
import com.Synovel.domain.model.wallet.WalletAsset

/**
 * The wallet's holdings; a change payload (the new item) rebinds the row in place.
 */
class WalletAssetAdapter : ListAdapter<WalletAsset, WalletAssetViewHolder>(WalletAssetDiffCallback()) {

    private var onItemClickListener: ((String) -> Unit)? = null
    private var onListUpdatedListener: (() -> Unit)? = null

    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnListUpdatedListener(listener: () -> Unit) {
        onListUpdatedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAssetViewHolder {
        val binding = ItemLayoutWalletAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletAssetViewHolder(binding) { onItemClickListener?.invoke(it) }
    }

    override fun onBindViewHolder(holder: WalletAssetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: WalletAssetViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the newest payload counts. Payloads [a1, a2] rebind with a2, while an empty list or
        // a payload that is not a WalletAsset falls back to a full bind of the current item.
        val asset = payloads.lastOrNull() as? WalletAsset
        if (asset != null) holder.bind(asset) else onBindViewHolder(holder, position)
    }

    override fun onCurrentListChanged(previousList: MutableList<WalletAsset>, currentList: MutableList<WalletAsset>) {
        // Runs after each submitted list is committed, including an empty one, so callers can
        // react to the new contents.
        onListUpdatedListener?.invoke()
    }
}
