/*
 * Row holder for a titled portfolio list that hosts a nested RecyclerView of asset rows fed from
 * item.lists. Asset taps go through the nested adapter, and tapping the title reports the list id
 * and title.
 */
package com.Synovel.presentation.home.view_holder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemPortfolioListBinding
import com.Synovel.domain.model.list_model.PortfolioList
import com.Synovel.presentation.home.list.PortfolioListAdapter

class PortfolioListViewHolder(
    private val binding: ItemPortfolioListBinding,
    launchListDetailClickedListener: ((String, String) -> Unit)?,
    assetClickedListener: ((String, String) -> Unit)?
) : BaseViewHolder<PortfolioList>(binding) {

    private var listId: String? = null
    private var title: String? = null

    private val portfolioListAdapter by lazy {
        // A missing listener is replaced by a no-op, so the adapter always receives a callback.
        PortfolioListAdapter(assetClickedListener ?: { _, _ -> })
    }

    init {
        binding.rvPortfolioList.apply {
            // Reading the lazy adapter here creates it during construction.
            adapter = portfolioListAdapter
            itemAnimator = null
        }

        binding.tvTitle.setOnClickListener {
            if (listId != null && title != null) {
                launchListDetailClickedListener?.invoke(
                    listId!!,
                    title!!
                )
            }
        }
    }

    override fun bind(item: PortfolioList) {
        binding.apply {
            listId = item.id
            title = item.listTitle
            tvTitle.text = item.listTitle

            portfolioListAdapter.setObjects(item.lists)
        }
    }

    /**
     * Refreshes only the nested rows; the id, the title and the title text keep their last bound
     * values.
     */
    fun bindValue(list: PortfolioList) {
        portfolioListAdapter.setObjects(list.lists)
    }
}
