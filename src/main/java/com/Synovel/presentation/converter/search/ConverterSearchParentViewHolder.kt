/*
 * Binds a search category header and turns its arrow to match the item's isExpanded flag. A click
 * calls the listener first and only then animates. That order lets the arrow show any isExpanded
 * change the listener makes.
 */
package com.Synovel.presentation.converter.search

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.rotateAnimation
import com.Synovel.databinding.ItemLayoutSearchCategoryBinding

class ConverterSearchParentViewHolder(
    private val binding: ItemLayoutSearchCategoryBinding,
    private val parentItemClickedListener: ((SearchCategoryDataHolder) -> Unit)?
) : BaseViewHolder<SearchCategoryDataHolder>(binding) {

    private var currentItem: SearchCategoryDataHolder? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let {
                parentItemClickedListener?.invoke(it)
                animateArrowView(400)
            }
        }
    }

    // Points the arrow down when the category is expanded, otherwise back to its rest position
    private fun animateArrowView(duration: Long) {
        val arrow = binding.imgArrow
        if (currentItem?.isExpanded == true) {
            arrow.rotateAnimation(90f, duration)
        } else {
            arrow.rotateAnimation(0f, duration)
        }
    }

    override fun bind(item: SearchCategoryDataHolder) {
        currentItem = item

        binding.tvSearchCategory.text = item.category
        // Passes zero duration, against 400 on click, so binding sets the arrow to the item's
        // state rather than animating a turn.
        animateArrowView(0)
    }

}
