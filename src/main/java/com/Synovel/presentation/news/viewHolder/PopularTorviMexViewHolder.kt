/*
 * Binds one popular TorviMex card with its image, title, time and category, and uses the title as
 * the image's content description. The click listener is attached once in init and forwards
 * currentItem, which bind refreshes each time the holder is reused.
 */
package com.Synovel.presentation.news.viewHolder

import android.annotation.SuppressLint
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemPopularTorviMexBinding
import com.Synovel.domain.model.news_analysis.TorviMex

@SuppressLint("SetTextI18n")
class PopularTorviMexViewHolder(
    private val binding: ItemPopularTorviMexBinding,
    private val torviMexClickListener: ((TorviMex) -> Unit)? = null,
) : BaseViewHolder<TorviMex>(binding) {

    /**
     * Null until the first bind, so clicks before then are ignored. Clicks are also ignored
     * whenever no listener was given.
     */
    private var currentItem: TorviMex? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let { torviMexClickListener?.invoke(it) }
        }
    }

    override fun bind(item: TorviMex) {
        currentItem = item

        binding.imgNews.loadImage(item.image)
        binding.imgNews.contentDescription = item.title

        binding.tvTitle.text = item.title
        binding.tvTime.text = item.publishDateStr
        binding.tvCategory.text = item.categoryShortName
    }
}
