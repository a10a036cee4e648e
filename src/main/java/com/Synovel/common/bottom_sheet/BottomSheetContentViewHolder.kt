package com.Synovel.common.bottom_sheet

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.databinding.ItemLayoutBottomSheetContentBinding

/**
 * BottomSheetContentViewHolder is responsible for binding the content to the view.
 *
 * @property binding The binding object for the bottom sheet content item.
 */
class BottomSheetContentViewHolder(
    onItemClickListener: ((position: Int) -> Unit)? = null,
    private val binding: ItemLayoutBottomSheetContentBinding
) : BaseViewHolder<BottomSheetContent>(binding) {

    init {
        // absoluteAdapterPosition can be RecyclerView.NO_POSITION while the item is being removed,
        // and the listener receives that value as is.
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(absoluteAdapterPosition)
        }
    }

    /**
     * This method binds the [BottomSheetContent] item to the view.
     * It sets the title, the start and end drawables with their colors, and the divider visibility.
     *
     * @param item The BottomSheetContent item to be bound to the view.
     */
    override fun bind(item: BottomSheetContent) {
        // title must be a valid string resource id; an invalid id makes getString throw.
        binding.tvTitle.text = itemView.context.getString(item.title)

        // Holders are recycled, so each branch sets visibility and the color filter explicitly;
        // otherwise a previous row's icon or tint would stay on screen.
        if (item.drawableEnd != null) {
            binding.imgEndIcon.setImageDrawable(itemView.context.getDrawableById(item.drawableEnd))
            binding.imgEndIcon.visibility = View.VISIBLE
            if (item.drawableEndColor != null) {
                binding.imgEndIcon.setColorFilter(
                    ContextCompat.getColor(itemView.context, item.drawableEndColor),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // Clearing here keeps a tint from an earlier bound item off an icon that should
                // show its own colors.
                binding.imgEndIcon.clearColorFilter()
            }
        } else {
            binding.imgEndIcon.visibility = View.GONE
        }

        if (item.drawableStart != null) {
            binding.imgStartIcon.setImageDrawable(itemView.context.getDrawableById(item.drawableStart))
            binding.imgStartIcon.visibility = View.VISIBLE
            if (item.drawableStartColor != null) {
                binding.imgStartIcon.setColorFilter(
                    ContextCompat.getColor(itemView.context, item.drawableStartColor),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.imgStartIcon.clearColorFilter()
            }
        } else {
            binding.imgStartIcon.visibility = View.GONE
        }

        // Runs on every bind, so a divider hidden for an earlier last row is shown again when the
        // holder is reused for a row with showDivider true.
        binding.divider.isGone = !item.showDivider
    }


    /**
     * This method hides the divider.
     */
    fun hideDivider() {
        binding.divider.remove()
    }

}
