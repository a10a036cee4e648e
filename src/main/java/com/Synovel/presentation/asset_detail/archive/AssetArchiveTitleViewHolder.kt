/*
 * Binds a title row of the archive list, showing or hiding the open and close headers from the
 * model's two flags. GONE takes a hidden header out of the layout instead of leaving blank space.
 */
package com.Synovel.presentation.asset_detail.archive

import android.view.View
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutAssetArchiveTitleBinding

class AssetArchiveTitleViewHolder(
    private val binding: ItemLayoutAssetArchiveTitleBinding
) : BaseViewHolder<AssetDetailArchiveAdapter.AssetArchiveTitleUIModel>(binding) {

    override fun bind(item: AssetDetailArchiveAdapter.AssetArchiveTitleUIModel) {
        binding.apply {
            tvAssetOpen.visibility = if (item.openTitleEnabled) View.VISIBLE else View.GONE
            tvAssetClose.visibility = if (item.closeTitleEnabled) View.VISIBLE else View.GONE
        }
    }
}
