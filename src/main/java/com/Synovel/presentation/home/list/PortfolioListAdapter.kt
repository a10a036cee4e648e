/*
 * Renders PortfolioListItem rows in a RecyclerView, creating one PortfolioInnerListViewHolder per
 * row that receives the asset click callback.
 */
package com.Synovel.presentation.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemPortfolioListRowBinding
import com.Synovel.domain.model.list_model.PortfolioListItem
import com.Synovel.presentation.home.view_holder.PortfolioInnerListViewHolder

class PortfolioListAdapter(
    private val assetClickedListener: (String, String) -> Unit
) : BaseAdapter<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPortfolioListRowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        // Every view type gets the same holder, with the click listener passed in at creation.
        return PortfolioInnerListViewHolder(binding, assetClickedListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside objects and items that are not PortfolioListItem are skipped, so the
        // row is left unbound.
        objects.getOrNull(position)?.let { item ->
            if (holder is PortfolioInnerListViewHolder) {
                (item as? PortfolioListItem)?.let { holder.bind(it) }
            }
        }
    }
}
