/*
 * Shows a news image with rounded corners and reports taps on it. The click listener is set once
 * in init and reads imageUrl, which bind updates, so a recycled row reports the URL of the item it
 * currently shows.
 */
package com.Synovel.presentation.news_analysis_detail.child.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImageRounded
import com.Synovel.databinding.ItemLayoutTorviMexImageBinding
import com.Synovel.presentation.news_analysis_detail.child.TorviMexImageUIModel

class TorviMexImageViewHolder(
    val binding: ItemLayoutTorviMexImageBinding,
    imageUrlClickListener: ((String) -> Unit)?
) : BaseViewHolder<TorviMexImageUIModel>(binding) {

    private var imageUrl: String = ""

    init {
        binding.ivNews.setOnClickListener {
            imageUrlClickListener?.invoke(imageUrl)
        }
    }

    override fun bind(item: TorviMexImageUIModel) {
        imageUrl = item.imageUrl
        // The image loads with a corner radius of 24f.
        binding.ivNews.loadImageRounded(item.imageUrl, 24f)
    }
}
