/*
 * Sets only the header's title into tvTitle; with no listeners or state, rebinding a recycled
 * holder just replaces the text.
 */
package viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutTitleBinding
import com.Synovel.presentation.wallet.detail.analyzes.AnalyzesHeaderItem

/**
 * Section title row of the wallet analysis list.
 */
class TitleViewHolder(private val binding: ItemLayoutTitleBinding) : BaseViewHolder<AnalyzesHeaderItem>(binding) {

    override fun bind(item: AnalyzesHeaderItem) {
        binding.tvTitle.text = item.title
    }
}
