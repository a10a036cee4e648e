/*
 * Binds a TorviMex row that switches between a shimmer placeholder and real content according to
 * the item's isLoadingState flag. The content path fills the image, title, time and category. When
 * the item has related assets, it also shows the first asset's name, icon and coloured change
 * rate, plus a "+N" chip counting the remaining assets. Clicks are wired once in init and forward
 * the last bound item, including placeholder items.
 */
package com.Synovel.presentation.news.viewHolder

import android.annotation.SuppressLint
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.colorForChange
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemTorviMexBinding
import com.Synovel.domain.model.news_analysis.TorviMex

@SuppressLint("SetTextI18n")
class TorviMexViewHolder(
    private val binding: ItemTorviMexBinding,
    private val torviMexClickListener: ((TorviMex) -> Unit)? = null,
) : BaseViewHolder<TorviMex>(binding) {

    private var currentItem: TorviMex? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let { torviMexClickListener?.invoke(it) }
        }
    }

    override fun bind(item: TorviMex) {
        currentItem = item
        // Each branch shows one view and removes the other, because a recycled holder may still be
        // displaying the opposite state.
        if (item.isLoadingState) {
            showLoadingState()
        } else {
            showContentState(item)
        }
    }

    private fun showLoadingState() {
        binding.shimmerFrameLayout.show()
        binding.clContent.remove()
    }

    private fun showContentState(item: TorviMex) {
        binding.shimmerFrameLayout.remove()
        binding.clContent.show()

        binding.imgNews.loadImage(item.image)
        binding.imgNews.contentDescription = item.title
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.publishDateStr
        binding.tvCategory.text = item.categoryShortName
        if (item.relatedAssets.isNotEmpty()) {
            binding.relatedAssetsContainer.show()
            bindRelatedAsset(item)
        } else {
            binding.relatedAssetsContainer.remove()
        }
    }

    private fun bindRelatedAsset(item: TorviMex) {
        // Reached only when relatedAssets is non-empty, so first() cannot throw here.
        val relatedAsset = item.relatedAssets.first()
        with(binding.relatedAssetContent) {
            tvAssetName.text = relatedAsset.displayName
            imgIcon.loadImageCircle(relatedAsset.image.base)
            // The text colour comes from colorForChange applied to the same changeRate, so the
            // colour always tracks the value shown.
            tvChangeRate.text = "${relatedAsset.changeRate.toPriceFormat(2, 2)}%"
            tvChangeRate.setTextColor(
                tvChangeRate.context.getColorById(relatedAsset.changeRate.colorForChange())
            )
        }
        // The second chip reuses the asset layout as a counter. With 3 related assets it reads
        // "+2" and hides its icon and rate views.
        if (item.relatedAssets.size > 1) {
            binding.relatedAssetContentNumber.root.show()
            binding.relatedAssetContentNumber.tvAssetName.text = "+${item.relatedAssets.size - 1}"
            binding.relatedAssetContentNumber.imgIcon.remove()
            binding.relatedAssetContentNumber.tvChangeRate.remove()
        } else {
            // Removed explicitly so that a recycled row which once had several assets does not
            // keep its old counter.
            binding.relatedAssetContentNumber.root.remove()
        }
    }
}
