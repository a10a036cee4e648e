/*
 * Shows the asset's name in a formatted title and its HTML description as styled text in a
 * line-limited text view that a read-all link expands.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import android.text.Html
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.databinding.ItemLayoutAssetDetailInformationBinding
import com.Synovel.presentation.asset_detail.home.AssetInformationUIModel

class AssetDetailHomeInformationViewHolder(
    val binding: ItemLayoutAssetDetailInformationBinding,
) : BaseViewHolder<AssetInformationUIModel>(binding) {
    override fun bind(item: AssetInformationUIModel) = with(binding) {
        tvTitle.text = itemView.context.getString(R.string.something_about, item.assetName)
        webViewContent.text = Html.fromHtml(item.informationHtml, Html.FROM_HTML_MODE_LEGACY)

        // The tap removes the link and sets maxLines to Int.MAX_VALUE so the whole text shows.
        tvReadAllInformation.setOnClickListener {
            tvReadAllInformation.remove()
            webViewContent.maxLines = Int.MAX_VALUE
        }
    }
}
