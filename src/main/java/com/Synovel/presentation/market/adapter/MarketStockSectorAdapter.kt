/*
 * Shows stock sectors in a RecyclerView list, one row per StockSector, and reports row taps
 * through onItemClickListener. Item comparison is done by the MarketStockSectorsDiffCallback
 * passed to BaseAdapter. A bind with a non-empty payload re-binds the row from getObjects(); any
 * other bind goes to the base class. Each view holder attaches its click listener once and reads
 * the item from the last bind() call.
 */
package com.Synovel.presentation.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.rightDrawable
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutMarketStockSectorBinding
import com.Synovel.domain.model.asset_model.StockSector
import com.Synovel.presentation.market.MarketStockSectorsDiffCallback

class MarketStockSectorAdapter :
    BaseAdapter<StockSector>(MarketStockSectorsDiffCallback()) {

    /**
     * Set by the owning screen; while it is null a tap still shows the row's loading indicator but
     * reports nothing.
     */
    var onItemClickListener: ((StockSector) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLayoutMarketStockSectorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarketStockSectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MarketStockSectorViewHolder).bind(item)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // getOrNull returns null for a position outside the list, so that position binds nothing
        // instead of throwing.
        if (holder is MarketStockSectorViewHolder && payloads.isNotEmpty()) {
            getObjects().getOrNull(position)?.let { holder.bind(it) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class MarketStockSectorViewHolder(private val binding: ItemLayoutMarketStockSectorBinding) :
        BaseViewHolder<StockSector>(binding) {

        /**
         * Null until the first bind(). The click listener from init reads this field, so after
         * recycling it reports the row's current item, not the first one bound.
         */
        private var currentAssetSource: StockSector? = null

        init {
            binding.root.setOnClickListener {
                binding.pbLoading.show()
                currentAssetSource?.let { onItemClickListener?.invoke(it) }
            }
        }

        override fun bind(item: StockSector) {
            currentAssetSource = item
            binding.tvMarketStockTitle.text = item.name

            // Both branches set the drawable, so a recycled row that was showing a selected sector
            // does not keep the check mark.
            if (item.isSelected) {
                binding.tvMarketStockTitle.rightDrawable(R.drawable.ic_check)
            } else {
                binding.tvMarketStockTitle.rightDrawable(0)
            }

        }

    }


}
