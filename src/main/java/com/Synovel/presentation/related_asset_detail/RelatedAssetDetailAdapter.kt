/*
 * Feeds a RecyclerView with related-asset rows. Every position gets the same view type, each
 * holder is created with the current click callback, and only AssetItem entries are bound.
 */
package com.Synovel.presentation.related_asset_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutRelatedAssetBinding
import com.Synovel.domain.model.asset_model.AssetItem

private const val ITEM_VIEW_TYPE_RELATED_ASSET = 0

class RelatedAssetDetailAdapter : BaseAdapter<Any>() {
    var onItemClicked: ((String) -> Unit)? = null

    /**
     * Both branches return the same type, so any object in the list, asset or not, gets a
     * related-asset holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (objects.getOrNull(position)) {
            is AssetItem -> ITEM_VIEW_TYPE_RELATED_ASSET
            else -> ITEM_VIEW_TYPE_RELATED_ASSET
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_VIEW_TYPE_RELATED_ASSET -> {
                // onItemClicked is read when the holder is created, so it must be assigned before
                // rows are inflated; reassigning it later doesn't reach holders that already
                // exist.
                RelatedAssetDetailViewHolder(
                    ItemLayoutRelatedAssetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onItemClicked
                )
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = objects.getOrNull(position)
        if (holder is RelatedAssetDetailViewHolder) {
            (item as? AssetItem)?.let {
                holder.bind(it)
            }
        }
    }
}
