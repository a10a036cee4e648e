/*
 * Builds the related assets strip: on each bind it clears the container, inflates one child row
 * per Asset.RelatedAsset, fills in its name, change rate, rate colour and icon, and adds it to the
 * container. Each child row reports its asset key to onRelatedAssetClickListener when tapped.
 */
package com.Synovel.presentation.news_analysis_detail.child.viewholders

import android.view.LayoutInflater
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.colorForChange
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutTorviMexDetailRelatedAssetItemBinding
import com.Synovel.databinding.ItemLayoutTorviMexRelatedAssetsBinding
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.presentation.news_analysis_detail.child.TorviMexRelatedAssetsUIModel

class TorviMexRelatedAssetsViewHolder(
    private val binding: ItemLayoutTorviMexRelatedAssetsBinding,
    private var onRelatedAssetClickListener: ((String) -> Unit)?
) : BaseViewHolder<TorviMexRelatedAssetsUIModel>(binding) {
    override fun bind(item: TorviMexRelatedAssetsUIModel) {
        // The holder is recycled, so the rows from the previous bind must be removed first, or the
        // assets would pile up.
        binding.newsRelatedAssetsContainer.removeAllViews()

        val layoutInflater = LayoutInflater.from(binding.root.context)
        // Only Asset.RelatedAsset entries become rows; entries of any other type are skipped
        // without a row.
        item.relatedAssets.filterIsInstance<Asset.RelatedAsset>().forEach { relatedAsset ->
            val relatedAssetounderlyingBinding =
                ItemLayoutTorviMexDetailRelatedAssetItemBinding.inflate(
                    layoutInflater, binding.newsRelatedAssetsContainer, false
                )

            bindAssetData(relatedAssetounderlyingBinding, relatedAsset)
            binding.newsRelatedAssetsContainer.addView(relatedAssetounderlyingBinding.root)
        }
        // svNews is shown on every bind, even when no related asset rows were added.
        binding.svNews.show()
    }

    private fun bindAssetData(
        binding: ItemLayoutTorviMexDetailRelatedAssetItemBinding,
        relatedAsset: Asset.RelatedAsset
    ) {
        binding.tvAssetName.text = relatedAsset.displayName
        // The rate is formatted with toPriceFormat(2, 2) and followed by a percent sign.
        binding.tvChangeRate.text = StringBuilder(relatedAsset.changeRate.toPriceFormat(2, 2) + "%")
        // The text colour comes from the resource id that colorForChange returns for this rate.
        binding.tvChangeRate.setTextColor(
            itemView.context.getColorById(
                relatedAsset.changeRate.colorForChange()
            )
        )

        binding.imgAsset.loadImageCircle(relatedAsset.image.base)

        // Each child row gets its own listener that captures its asset's assetKey.
        binding.cvRelatedAsset.setOnClickListener {
            onRelatedAssetClickListener?.invoke(relatedAsset.assetKey)
        }
    }
}
