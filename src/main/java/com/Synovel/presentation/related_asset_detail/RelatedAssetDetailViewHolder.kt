/*
 * Shows one related asset's name, bid, ask, spread and circular icon, and reports the asset's key
 * through the click callback.
 */
package com.Synovel.presentation.related_asset_detail

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.databinding.ItemLayoutRelatedAssetBinding
import com.Synovel.domain.model.asset_model.AssetItem

class RelatedAssetDetailViewHolder(
    private val binding: ItemLayoutRelatedAssetBinding,
    private val onItemClicked: ((String) -> Unit)?
) : BaseViewHolder<AssetItem>(binding) {

    /**
     * Null until the first bind, so a tap before then reports nothing. Each bind replaces it, so a
     * recycled row reports the asset it currently shows.
     */
    private var assetKey: String? = null

    init {
        binding.root.setOnClickListener {
            assetKey?.let { key ->
                onItemClicked?.invoke(key)
            }
        }
    }

    override fun bind(item: AssetItem) = with(binding) {
        assetKey = item.assetKey

        tvAssetName.text = item.assetName

        tvAssetBuying.text = item.bidStr.ifBlank {
            "-"
        }

        tvAssetSelling.text = item.askStr.ifBlank {
            "-"
        }

        // E.g. spreadStr "0.12" and spreadPercentageStr "0.5%" give "0.12 (0.5%)".
        tvAssetDiff.text = StringBuilder("${item.spreadStr} (${item.spreadPercentageStr})")

        imgIcon.loadImageCircle(item.image.quote)
    }
}
