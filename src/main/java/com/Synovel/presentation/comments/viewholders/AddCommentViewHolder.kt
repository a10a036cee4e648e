/*
 * Binds the add-comment row and forwards taps on its comment text to an optional callback, so a
 * null callback makes those taps do nothing.
 */
package com.Synovel.presentation.comments.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemLayoutAddCommentBinding

class AddCommentViewHolder(
    binding: ItemLayoutAddCommentBinding,
    private val onAddCommentClicked: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.tvComment.setOnClickListener {
            onAddCommentClicked?.invoke()
        }
    }
}
