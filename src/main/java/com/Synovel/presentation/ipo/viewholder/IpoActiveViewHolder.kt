/*
 * Shows a block of active IPOs as a nested list, with an info text when the block is empty. The
 * inner adapter is built lazily with the same click callback and attached in init, so each outer
 * row keeps one inner adapter and only swaps its objects on bind.
 */
package com.Synovel.presentation.ipo.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutActiveIpoBinding
import com.Synovel.domain.model.ipo.ActiveIpoAdapter
import com.Synovel.presentation.ipo.adapter.IpoActiveAdapter

class IpoActiveViewHolder(listener: ((Int) -> Unit)?, private val binding: ItemLayoutActiveIpoBinding) : BaseViewHolder<ActiveIpoAdapter>(binding) {

    private val adapter: IpoActiveAdapter by lazy { IpoActiveAdapter(listener) }

    init {
        binding.rvActiveIpo.adapter = adapter
    }

    override fun bind(item: ActiveIpoAdapter) {
        // An empty list shows the info text and clears the inner list's earlier rows.
        if (item.activeIpos.isEmpty()) {
            binding.tvInfo.show()
            adapter.setObjects(item.activeIpos)
        } else {
            binding.tvInfo.remove()
            adapter.setObjects(item.activeIpos)
        }
    }
}
