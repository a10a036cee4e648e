/*
 * Feeds a list of wallets into WalletItemViewHolder cards for a horizontal list, using DiffUtil to
 * find changes by wallet id and content. Card width depends on how many wallets there are. A
 * single wallet fills the parent, and otherwise each card is 300dp wide. Because of this, a change
 * between one wallet and several forces every row to rebind.
 */
package com.Synovel.presentation.home_v2.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.ItemHomeWalletItemBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WalletUIModel

/**
 * Horizontal adapter for individual wallet items
 * Uses ListAdapter for efficient DiffUtil updates
 */
class WalletsHorizontalAdapter :
    ListAdapter<WalletUIModel, WalletItemViewHolder>(WalletDiff()) {

    /**
     * Read when a card is tapped rather than when a holder is created, so a listener set after the
     * holders exist still receives clicks.
     */
    var onWalletClick: ((WalletUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletItemViewHolder {
        val binding = ItemHomeWalletItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WalletItemViewHolder(binding) { wallet ->
            onWalletClick?.invoke(wallet)
        }
    }

    override fun onBindViewHolder(holder: WalletItemViewHolder, position: Int) {
        // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for views
        // inflated with the RecyclerView as parent.
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

        if (itemCount == 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            val itemWidthDp = 300
            // The dp width is converted to pixels. For example, density 2.75 gives 300 × 2.75 =
            // 825 px.
            layoutParams.width = (itemWidthDp * holder.itemView.context.resources.displayMetrics.density).toInt()
        }

        holder.itemView.layoutParams = layoutParams

        val wallet = getItem(position)
        holder.bind(wallet)
    }

    /**
     * The card width follows the wallet count, so rows kept by the diff are rebound when one wallet
     * becomes several or several become one.
     */
    override fun onCurrentListChanged(previousList: List<WalletUIModel>, currentList: List<WalletUIModel>) {
        // Going from 1 wallet to 3 compares true with false, so all 3 rows rebind. Going from 2
        // wallets to 4 compares false with false, so nothing extra happens.
        if ((previousList.size == 1) != (currentList.size == 1)) notifyItemRangeChanged(0, currentList.size)
    }

    private class WalletDiff : DiffUtil.ItemCallback<WalletUIModel>() {
        /**
         * Rows match by id, so a wallet whose fields change keeps its row and is rebound instead
         * of being removed and re-added.
         */
        override fun areItemsTheSame(oldItem: WalletUIModel, newItem: WalletUIModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: WalletUIModel, newItem: WalletUIModel): Boolean =
            oldItem == newItem
    }
}
