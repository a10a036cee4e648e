/*
 * Shows up to three of an asset's news entries in fixed slots and forwards a tap on a slot as that
 * entry's id. bind stores the model in currentItem, hides all slots and shows one per entry. The
 * click listeners are set once in init and read currentItem at tap time, so they follow whichever
 * model was bound last.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailNewsBinding
import com.Synovel.databinding.ItemLayoutAssetDetailNewsItemBinding
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.asset_detail.home.UIAssetNewsModel

class AssetDetailHomeNewsViewHolder(
    private val binding: ItemLayoutAssetDetailNewsBinding,
    private val onNewsItemClicked: ((Int) -> Unit)?,
    private val onShowAllNewsClicked: (() -> Unit)?,
) : BaseViewHolder<UIAssetNewsModel>(binding) {

    /**
     * Null until the first bind; handleClick ignores taps while it is null.
     */
    private var currentItem: UIAssetNewsModel? = null

    init {
        // Each slot passes a fixed position in the news list, in the same order that bind fills
        // them.
        binding.includedFirstNews.root.setOnClickListener {
            handleClick(0)
        }
        binding.includedSecondNews.root.setOnClickListener {
            handleClick(1)
        }
        binding.includedThirdNews.root.setOnClickListener {
            handleClick(2)
        }
        binding.tvSeeAllNews.setOnClickListener {
            onShowAllNewsClicked?.invoke()
        }
    }

    override fun bind(item: UIAssetNewsModel) {
        currentItem = item
        // Only three slots exist; with five entries, entries 3 and 4 are not shown here.
        val news = item.news.take(3)

        // All slots are hidden first, so with fewer than three entries an unused slot does not
        // keep content from an earlier bind.
        binding.includedFirstNews.root.gone()
        binding.includedSecondNews.root.gone()
        binding.includedThirdNews.root.gone()
        news.forEachIndexed { index, newsItem ->
            when(index) {
                0 ->  bindNews(newsItem, binding.includedFirstNews)
                1 ->  bindNews(newsItem, binding.includedSecondNews)
                2 ->  bindNews(newsItem, binding.includedThirdNews)
            }
        }
    }

    /**
     * The binding parameter is the slot's included binding and shadows the holder's own binding
     * field.
     */
    private fun bindNews(
        newsItem: TorviMex,
        binding: ItemLayoutAssetDetailNewsItemBinding,
    ) {
        binding.root.show()
        binding.tvTitle.text = newsItem.title
        binding.tvTime.text = newsItem.publishDateStr

        binding.imgNews.loadImage(
            image = newsItem.image
        )
    }

    private fun handleClick(index: Int) {
        val newsList = currentItem?.news ?: return
        // A position past the end of the list returns without calling the callback, for example
        // index 2 with only two entries.
        onNewsItemClicked?.invoke(newsList.getOrNull(index)?.id ?: return)
    }
}
