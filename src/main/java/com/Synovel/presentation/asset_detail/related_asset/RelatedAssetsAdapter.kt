/*
 * Shows related assets in a RecyclerView, one row per AssetItem, on top of a BaseAdapter whose
 * diffing comes from RelatedAssetsAdapterCallback. setObjects hands the new list to the base class
 * and then fires onListUpdated. A full bind sets the row stripe from the position and turns
 * animation off. A payload bind happens when the callback reports a bid, ask or spread change, and
 * it turns animation on so the holder can flash the price move. onItemClickListener is passed to
 * each holder when the holder is created, so it must be set before rows are first created.
 */
package com.Synovel.presentation.asset_detail.related_asset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutAssetDetailBankBinding
import com.Synovel.domain.model.asset_model.AssetItem

class RelatedAssetsAdapter : BaseAdapter<Any>(RelatedAssetsAdapterCallback()) {
    private enum class RelatedAssetsAdapterViewType(var viewType: Int) {
        ASSET_ITEM(0)
    }

    var onItemClickListener: ((Int, String, String) -> Unit)? = null
    var onListUpdated: (() -> Unit)? = null

    override fun setObjects(newObjects: List<Any>) {
        super.setObjects(newObjects)
        onListUpdated?.invoke()
    }

    override fun getItemViewType(position: Int): Int {
        // Every entry gets the single view type, including non-AssetItem objects and out-of-range
        // positions where getOrNull yields null.
        return when (objects.getOrNull(position)) {
            is AssetItem -> RelatedAssetsAdapterViewType.ASSET_ITEM.viewType
            else -> RelatedAssetsAdapterViewType.ASSET_ITEM.viewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RelatedAssetsAdapterViewType.ASSET_ITEM.viewType -> {
                RelatedAssetsViewHolder(
                    ItemLayoutAssetDetailBankBinding.inflate(layoutInflater, parent, false),
                    onItemClickListener,
                )
            }

            else -> {
                // The else branch is unreachable while getItemViewType returns only ASSET_ITEM.
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = objects.getOrNull(position) ?: return
        // Odd positions become alternate rows: position 3 gives isAlternateRow true and the darker
        // stripe.
        val isPositionEven = position % 2 == 0
        when (holder) {
            is RelatedAssetsViewHolder -> {
                // A full bind never animates, so a recycled holder does not flash by comparing
                // against the item it showed before.
                holder.isAnimationEnabled = false
                holder.bind(
                    item = item as? AssetItem ?: return,
                    isAlternateRow = !isPositionEven,
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // A non-empty payload comes from getChangePayload after a price change. Its contents are
        // not read; the current object at the position is bound instead.
        if (!payloads.isNullOrEmpty()) {
            val item = objects.getOrNull(position) ?: return
            val isPositionEven = position % 2 == 0
            when (holder) {
                is RelatedAssetsViewHolder -> {
                    val assetItem = item as? AssetItem ?: return
                    // With animation on, bind compares the new bid and ask against the item this
                    // holder last showed.
                    holder.isAnimationEnabled = true
                    holder.bind(
                        item = assetItem,
                        isAlternateRow = !isPositionEven,
                    )
                }
            }
        } else {
            // Empty payloads go to the base class's normal binding.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
