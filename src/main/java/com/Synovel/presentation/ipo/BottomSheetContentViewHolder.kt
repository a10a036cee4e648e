/*
 * Holds one content sheet row: it binds the title and optional icons and reports clicks by adapter
 * position.
 */
package com.Synovel.presentation.ipo

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.remove
import com.Synovel.databinding.ItemLayoutBottomSheetContentBinding

class BottomSheetContentViewHolder(
    private val onItemClickListener: ((Int) -> Unit)? = null,
    private val binding: ItemLayoutBottomSheetContentBinding
) : BaseViewHolder<BottomSheetContent>(binding) {

    /**
     * The listener is captured when the holder is built, so later changes to the adapter's
     * listener do not reach this holder.
     */
    init {
        itemView.apply {
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(absoluteAdapterPosition)
            }
        }
    }

    override fun bind(item: BottomSheetContent) {
        binding.tvTitle.text = itemView.context.getString(item.title)
        // Icons are set only when present, so a null drawable leaves whatever image the view
        // already shows.
        item.drawableEnd?.let { drawableEnd ->
            binding.imgEndIcon.setImageDrawable(
                itemView.context.getDrawableById(drawableEnd)
            )
        }
        item.drawableStart?.let { drawableStart ->
            binding.imgStartIcon.setImageDrawable(
                itemView.context.getDrawableById(drawableStart)
            )
        }
    }

    fun hideDivider() {
        binding.divider.remove()
    }
}
