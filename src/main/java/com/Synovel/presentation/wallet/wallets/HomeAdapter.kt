/*
 * Binds wallet rows through PortfolioViewHolder. Each row forwards its id, name and WalletAction
 * to the action listener set at tap time.
 */
package com.Synovel.presentation.wallet.wallets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.ItemLayoutWalletBinding
import com.Synovel.domain.model.wallet.PortfolioModel

/**
 * The wallets list: one PortfolioViewHolder per wallet. A change payload (the new model) rebinds
 * the row in place.
 */
class HomeAdapter : ListAdapter<Any, PortfolioViewHolder>(PortfolioDiffCallback()) {

    private var onActionClickListener: ((Int, String, WalletAction) -> Unit)? = null
    private var onItemBindListener: ((Int) -> Unit)? = null

    fun setOnActionClickListener(listener: (Int, String, WalletAction) -> Unit) {
        onActionClickListener = listener
    }

    fun setOnItemBindListener(listener: (Int) -> Unit) {
        onItemBindListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioViewHolder {
        val binding = ItemLayoutWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PortfolioViewHolder(binding) { id, name, action ->
            onActionClickListener?.invoke(id, name, action)
        }
    }

    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {
        // Items are typed Any, but every item must be a PortfolioModel; anything else throws
        // ClassCastException here.
        holder.bind(getItem(position) as PortfolioModel)
        // Fires only on full binds, so rows refreshed from a payload do not report their position.
        onItemBindListener?.invoke(position)
    }

    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int, payloads: MutableList<Any>) {
        // The newest payload wins. Without a PortfolioModel payload, the row is rebound fully and
        // the bind listener fires.
        val model = payloads.lastOrNull() as? PortfolioModel
        if (model != null) holder.bind(model) else onBindViewHolder(holder, position)
    }
}
