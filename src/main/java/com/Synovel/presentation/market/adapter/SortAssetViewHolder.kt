/*
 * Binds one row of a sortable asset list: name, full name and either loaded images or removed
 * image views. Two callbacks from the owner receive user actions. Delete taps send the bound
 * item's assetKey. A touch-down on the order handle or a long press on the row sends this holder
 * to start a reorder.
 */
package com.Synovel.presentation.market.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.databinding.ItemPortfolioAssetSortBinding
import com.Synovel.domain.model.asset_model.SortAsset

class SortAssetViewHolder(
    private val binding: ItemPortfolioAssetSortBinding,
    deleteActionListener: ((String) -> Unit)?,
    orderTouchActionListener: ((RecyclerView.ViewHolder) -> Unit)?
) : BaseViewHolder<SortAsset>(binding) {

    /**
     * Null until bind() runs, so a delete tap before any bind does nothing.
     */
    private var currentItem: SortAsset? = null

    init {
        binding.imgDelete.setOnClickListener {
            currentItem?.let { deleteActionListener?.invoke(it.assetKey) }
        }
        binding.imgOrder.setOnTouchListener { _, event ->
            event?.let {
                // Only ACTION_DOWN starts a reorder; move and up events are ignored here.
                when (it.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        orderTouchActionListener?.invoke(this)
                    }
                    else -> {
                    }
                }
            }

            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs.
            false
        }
        binding.root.setOnLongClickListener {
            orderTouchActionListener?.invoke(this)
            // The long click is reported as not consumed, even though the reorder callback has
            // already run.
            false
        }
    }

    override fun bind(item: SortAsset) {
        currentItem = item
        binding.tvAssetName.text = item.assetName
        binding.tvAssetFullName.text = item.fullName

        // With the logo active, all three image views go to loadAssetImage; otherwise all three
        // are removed.
        if (item.isLogoActive)
            item.imageUrls.loadAssetImage(itemView.context, binding.imgIcon, binding.imgBaseIcon, binding.imgQuoteIcon)
        else {
            binding.imgIcon.remove()
            binding.imgBaseIcon.remove()
            binding.imgQuoteIcon.remove()
        }
    }
}
