/*
 * Shows a selectable list of AssetSource entries, each row with the source name and a check icon
 * when selected. Items are diffed by MarketSourcesDiffCallback through BaseAdapter. A row click
 * shows that row's loading indicator and then passes the bound source to onItemClickListener.
 * Payload updates do not apply partial changes; they re-run the full bind with the item at that
 * position.
 */
package com.Synovel.presentation.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extensions.rightDrawable
import com.Synovel.databinding.ItemLayoutMarketSourceBinding
import com.Synovel.domain.model.asset_model.AssetSource
import com.Synovel.presentation.market.MarketSourcesDiffCallback

class MarketSourceAdapter : BaseAdapter<AssetSource>(
    MarketSourcesDiffCallback()
) {

    /**
     * Assigned by the owner. While it is null, a click only shows the loading indicator.
     */
    var onItemClickListener: ((AssetSource) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemLayoutMarketSourceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarketSourceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is unchecked, so any holder other than MarketSourceViewHolder throws
        // ClassCastException here.
        val itemView = (holder as MarketSourceViewHolder)


        val item = getItem(position)
        itemView.bind(item)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With any payload present, the item is read from objects by getOrNull, so a position
        // outside the list skips binding instead of throwing.
        if (holder is MarketSourceViewHolder && payloads.isNotEmpty()) {
            objects.getOrNull(position)?.let { item ->
                holder.bind(item)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    /**
     * Declared inner so its click handler can reach the adapter's onItemClickListener.
     */
    inner class MarketSourceViewHolder(
        private val binding: ItemLayoutMarketSourceBinding
    ) : BaseViewHolder<AssetSource>(binding) {

        private var currentAssetSource: AssetSource? = null

        init {
            // The loading indicator is shown before the listener runs, even when no source is
            // bound yet.
            binding.root.setOnClickListener {
                binding.pbLoading.show()
                currentAssetSource?.let {
                    onItemClickListener?.invoke(it)
                }
            }
        }

        override fun bind(item: AssetSource) {
            currentAssetSource = item
            binding.apply {
                tvMarketSourceTitle.text = item.sourceName

                // Both branches set the right drawable, so a recycled row never keeps a stale
                // check mark.
                if (item.isSelected) {
                    tvMarketSourceTitle.rightDrawable(R.drawable.ic_check)
                } else {
                    tvMarketSourceTitle.rightDrawable(0)
                }


            }
        }
    }

}
