package com.Synovel.presentation.ipo.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutActiveIpoBinding
import com.Synovel.domain.model.ipo.ActiveIpoAdapter
import com.Synovel.presentation.ipo.adapter.IpoActiveAdapter

class IpoActiveViewHolder(listener: ((Int) -> Unit)?, private val binding: ItemLayoutActiveIpoBinding) : BaseViewHolder<ActiveIpoAdapter>(binding) {

    /**
     * Built once per holder and attached in init; later binds only swap its data.
     */
    private val adapter: IpoActiveAdapter by lazy { IpoActiveAdapter(listener) }

    init {
        binding.rvActiveIpo.adapter = adapter
    }

    override fun bind(item: ActiveIpoAdapter) {
        // An empty list only shows the info text and does not call setObjects, so the inner list
        // keeps whatever rows it showed before.
        if (item.activeIpos.isEmpty()) binding.tvInfo.show()
        else {
            binding.tvInfo.remove()
            adapter.setObjects(item.activeIpos)
        }
    }
}
