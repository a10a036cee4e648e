/*
 * bind stores the item's expanded flag and sets the label from item.limit, used as a string
 * resource id. The click listener is set once in init and passes the stored flag, so a recycled
 * holder reports the item it last bound.
 */
package viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutShowMoreBinding
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesShowMoreItem

/**
 * "Show more" / "show less" row under a section; a tap reports which section (true for the
 * profitable one) to expand or collapse.
 */
class ShowMoreViewHolder(
    private val binding: ItemLayoutShowMoreBinding,
    private val onToggle: ((Boolean) -> Unit)?
) : BaseViewHolder<WalletAnalyzesShowMoreItem>(binding) {

    private var isProfitableInvestment = false

    init {
        binding.root.setOnClickListener { onToggle?.invoke(isProfitableInvestment) }
    }

    override fun bind(item: WalletAnalyzesShowMoreItem) {
        isProfitableInvestment = item.expanded
        binding.tvShowMoreOrLess.text = itemView.context.getString(item.limit)
    }
}
