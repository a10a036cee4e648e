/*
 * Binds the usage explanation row, whose close button calls usagePresentationCloseListener.
 */
package com.Synovel.presentation.news_analysis_detail.child.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutTorviMexUsagePresentationBinding
import com.Synovel.presentation.news_analysis_detail.child.TorviMexUsageExplanationUIModel

class TorviMexUsagePresentationViewHolder(
    private val binding: ItemLayoutTorviMexUsagePresentationBinding,
    private val usagePresentationCloseListener: (() -> Unit)?
) : BaseViewHolder<TorviMexUsageExplanationUIModel>(binding) {
    override fun bind(item: TorviMexUsageExplanationUIModel) {
        // bind reads no data from the item; it only sets the close button's listener again on each
        // bind.
        binding.imgClose.setOnClickListener {
            usagePresentationCloseListener?.invoke()
        }
    }
}
