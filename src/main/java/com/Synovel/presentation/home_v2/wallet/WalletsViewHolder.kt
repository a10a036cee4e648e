/*
 * Hosts the horizontal wallet list inside one row of an outer list. It builds its own adapter,
 * view pool and horizontal layout manager once in init. bind() then passes the model's wallets to
 * the adapter, or hides the list when there are none.
 */
package com.Synovel.presentation.home_v2.wallet

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemHomeWalletsBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WalletUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WalletsUIModel

/**
 * ViewHolder for the entire wallets section
 */
class WalletsViewHolder(
    private val binding: ItemHomeWalletsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private var adapter: WalletsHorizontalAdapter? = null
    private var viewPool: RecyclerView.RecycledViewPool? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = WalletsHorizontalAdapter()
        viewPool = RecyclerView.RecycledViewPool().apply {
            // The horizontal adapter does not override getItemViewType, so every wallet card uses
            // type 0, and up to 6 spare cards are kept. Each section holder creates its own pool.
            setMaxRecycledViews(0, 6)
        }

        binding.rvWallets.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply {
                initialPrefetchItemCount = 3
            }
            setRecycledViewPool(this@WalletsViewHolder.viewPool!!)
            adapter = this@WalletsViewHolder.adapter
            setHasFixedSize(true)
            // With no animator, submitList changes appear at once without add, remove or change
            // animations.
            itemAnimator = null
        }
    }

    fun bind(item: WalletsUIModel) {
        if (item.wallets.isEmpty()) {
            // The adapter is not cleared here, so it keeps whatever list it held from an earlier
            // bind.
            binding.rvWallets.visibility = View.GONE
        } else {
            binding.rvWallets.visibility = View.VISIBLE
            adapter?.submitList(item.wallets)
        }
    }

    fun setOnWalletClick(listener: (WalletUIModel) -> Unit) {
        // Stored on the adapter, which reads the field at tap time, so this works before or after
        // bind().
        adapter?.onWalletClick = listener
    }
}
