/*
 * Binds one search asset row: its names, its end icon, and images loaded from the asset's image
 * URLs. The bound asset is kept in currentItem, so the click handlers, attached once in init, act
 * on whichever asset was bound last. A row click and an end-icon click each pass the asset and the
 * current end drawable to their own listener.
 */
package com.Synovel.presentation.converter.search

import android.graphics.drawable.Drawable

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutConverterSearchChildBinding
import com.Synovel.domain.model.search_model.SearchAsset

class ConverterSearchChildViewHolder(
    private val binding: ItemLayoutConverterSearchChildBinding,
    childItemListener: ((SearchAsset, Drawable?) -> Drawable?)?,
    childItemDrawableListener: ((SearchAsset, Drawable?) -> Drawable?)?
) : BaseViewHolder<SearchAsset>(binding) {

    /**
     * Null until the first bind, so clicks before then do nothing.
     */
    private var currentItem: SearchAsset? = null

    override fun bind(item: SearchAsset) = with(binding) {
        currentItem = item

        tvAssetName.text = item.assetName
        tvAssetFullName.text = item.fullName

        imgEndIcon.setImageDrawable(item.endDrawable)

        with(item.imageUrls) {
            loadAssetImage(itemView.context, imgIcon, imgBaseIcon, imgQuoteIcon)
        }
    }

    init {
        // Listeners return the drawable the end icon should show afterwards
        binding.root.setOnClickListener {
            currentItem?.let {
                // A null listener yields null here, which clears the end icon.
                val updatedDrawable = childItemListener?.invoke(it, binding.imgEndIcon.drawable)
                binding.imgEndIcon.setImageDrawable(updatedDrawable)
            }
        }
        binding.imgEndIcon.setOnClickListener {
            currentItem?.let {
                val updatedDrawable =
                    childItemDrawableListener?.invoke(it, binding.imgEndIcon.drawable)
                binding.imgEndIcon.setImageDrawable(updatedDrawable)
            }
        }
    }
}
