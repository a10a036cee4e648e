/*
 * Binds a PopularAsset into a list row showing asset icons, full and short names, and a star that
 * marks selection. The click listener is attached once in init and reads currentItem, which bind
 * replaces each time the holder is reused, so a tap acts on the asset bound last. The tap reaches
 * the optional listener only when that asset is active.
 */
package com.Synovel.presentation.onboarding

import android.content.res.ColorStateList
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.databinding.ItemLayoutConverterSearchChildBinding
import com.Synovel.domain.model.asset_model.PopularAsset

class OnboardingViewHolder(
    private val binding: ItemLayoutConverterSearchChildBinding,
    private val assetClickedListener: ((PopularAsset) -> Unit)?
) : BaseViewHolder<PopularAsset>(binding) {

    /**
     * Lazy, so each holder resolves a star drawable once, on first use, and reuses it across later
     * binds.
     */
    private val filledStarDrawble by lazy {
        itemView.context.getDrawableById(R.drawable.ic_star_filled)
    }
    private val outlinedStarDrawble by lazy {
        itemView.context.getDrawableById(R.drawable.ic_star_outlined)
    }

    private var currentItem: PopularAsset? = null

    init {
        binding.root.setOnClickListener {
            // Null before the first bind, in which case the tap does nothing.
            currentItem?.let {
                if (it.isActive) {
                    assetClickedListener?.invoke(it)
                }
            }
        }
    }

    override fun bind(item: PopularAsset) {
        currentItem = item
        with(item.imageUrls) {
            loadAssetImage(
                context = this@OnboardingViewHolder.itemView.context,
                imageView = binding.imgIcon,
                baseImageView = binding.imgBaseIcon,
                imgQuoteIcon = binding.imgQuoteIcon
            )
        }
        binding.tvAssetFullName.text = item.fullName
        binding.tvAssetName.text = item.assetName

        if (item.isSelected) {
            binding.imgEndIcon.setImageDrawable(filledStarDrawble)
            with(binding.imgEndIcon) {
                // Selected stars are tinted by state; for example, an inactive selected asset gets
                // passive_asset.
                val colorRes = if (item.isActive) {
                    R.color.active_asset
                } else {
                    R.color.passive_asset
                }
                setImageTintList(
                    ColorStateList.valueOf(
                        itemView.context.getColorById(colorRes)
                    )
                )
            }
        } else {
            binding.imgEndIcon.setImageDrawable(outlinedStarDrawble)
        }
    }
}
