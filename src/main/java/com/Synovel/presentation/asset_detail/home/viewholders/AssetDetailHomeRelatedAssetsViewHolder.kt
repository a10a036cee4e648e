/*
 * Renders a list of related assets as rows inside one container, each row showing an image, name,
 * change rate and portfolio star. bind rebuilds every row from scratch, while update reuses the
 * rows already inflated and only rewrites their content, so update relies on bind having created
 * the rows first. Both paths go through bindAssetData, which fills one row and sends card and star
 * clicks to the optional listener as AssetDetailRelatedAssetsViewHolderActions.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import android.view.LayoutInflater
import androidx.core.view.children
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.colorForChange
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.showLoading
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.databinding.ItemLayoutAssetDetailRelatedAssetItemBinding
import com.Synovel.databinding.ItemLayoutAssetDetailRelatedAssetsBinding
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.presentation.asset_detail.home.AssetRelatedAssetsUIModel

class AssetDetailHomeRelatedAssetsViewHolder(
    private val binding: ItemLayoutAssetDetailRelatedAssetsBinding,
    private val onRelatedAssetsViewHolderListener: ((AssetDetailRelatedAssetsViewHolderActions) -> Unit)?
) : BaseViewHolder<AssetRelatedAssetsUIModel>(binding) {

    override fun bind(item: AssetRelatedAssetsUIModel) {
        item.let { viewItem ->
            binding.relatedAssetsContainer.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            viewItem.relatedAssets.forEach { relatedAsset ->

                val childBinding = ItemLayoutAssetDetailRelatedAssetItemBinding.inflate(
                    inflater,
                    binding.relatedAssetsContainer,
                    false
                )
                bindAssetData(childBinding, relatedAsset)
                binding.relatedAssetsContainer.addView(childBinding.root)
            }
        }
    }

    fun update(item: AssetRelatedAssetsUIModel) {
        // Rewrites rows in place by position without inflating. Children past the end of
        // relatedAssets are skipped and keep their old content, and assets past the last child are
        // not shown; for example, 3 rows and 2 assets leave row 3 untouched.
        binding.relatedAssetsContainer.children.forEachIndexed { index, view ->
            if (index >= item.relatedAssets.size) return@forEachIndexed
            val relatedAsset = item.relatedAssets[index]
            val childBinding = ItemLayoutAssetDetailRelatedAssetItemBinding.bind(view)
            bindAssetData(childBinding, relatedAsset)
        }
    }

    private fun bindAssetData(itemBinding: ItemLayoutAssetDetailRelatedAssetItemBinding, relatedAsset: Asset.RelatedAsset) {

        relatedAsset.image.loadAssetImage(
            context = itemView.context,
            imageView = itemBinding.layoutAssetImages.imgIcon,
            baseImageView = itemBinding.layoutAssetImages.imgBaseIcon,
            imgQuoteIcon = itemBinding.layoutAssetImages.imgQuoteIcon
        )

        itemBinding.tvAssetName.text = relatedAsset.displayName
        // changeRate is formatted with toPriceFormat(2, 2) and a percent sign is appended; the
        // text color comes from colorForChange on the same value.
        itemBinding.tvChangeRate.text = "${relatedAsset.changeRate.toPriceFormat(2, 2)}%"
        itemBinding.tvChangeRate.setTextColor(itemView.context.getColorById(relatedAsset.changeRate.colorForChange()))

        val portfolioIcon = if (relatedAsset.isItemInPortfolio)R.drawable.ic_star_filled else R.drawable.ic_star_outlined
        itemBinding.imgFavorite.setImageDrawable(itemView.context.getDrawableById(portfolioIcon))

        // Listeners are set on every bind or update, replacing earlier ones, so each click reports
        // the asset currently shown in that row.
        itemBinding.cvRelatedAsset.setOnClickListener {
            onRelatedAssetsViewHolderListener?.invoke(AssetDetailRelatedAssetsViewHolderActions.RelatedAssetsClicked(relatedAsset.assetKey))
        }

        itemBinding.imgFavorite.setOnClickListener {
            // Shows a loading state on the star before notifying the listener.
            itemBinding.imgFavorite.showLoading(
                itemView.context,
                itemView.context.getColorById(R.color.done_text)
            )
            onRelatedAssetsViewHolderListener?.invoke(AssetDetailRelatedAssetsViewHolderActions.RelatedAssetFavoriteClicked(relatedAsset))
        }
    }
}
