/*
 * Lists popular assets through ListAdapter diffing and forwards item clicks as asset keys. The
 * listener is handed to each holder when the holder is created, so setListener must run before
 * holders exist for them to get it. reset drops the listener and empties the list.
 */
package com.Synovel.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.ItemPopularAssetBinding
import com.Synovel.domain.model.asset_model.AssetItem

class PopularAssetAdapter :
    ListAdapter<AssetItem, PopularAssetViewHolder>(
        PopularAssetDiffCallback()
    ) {

    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PopularAssetViewHolder {
        val binding = ItemPopularAssetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Holders keep this reference, so a later setListener or reset does not change holders
        // that already exist.
        return PopularAssetViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: PopularAssetViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    class PopularAssetDiffCallback : DiffUtil.ItemCallback<AssetItem>() {

        override fun areItemsTheSame(
            old: AssetItem,
            new: AssetItem
        ): Boolean {
            return old.assetKey == new.assetKey
        }

        override fun areContentsTheSame(
            old: AssetItem,
            new: AssetItem
        ): Boolean {
            // Only the key and the change rate values are compared, so a change in any other field
            // does not rebind the row.
            return old.assetKey == new.assetKey &&
                    old.changeRate == new.changeRate &&
                    old.changeRateStr == new.changeRateStr
        }
    }

    fun reset() {
        listener = null
        submitList(emptyList())
    }
}
