package com.Synovel.presentation.home.view_holder

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.databinding.ItemPortfolioShowAllNewBinding

/**
 * Only a click is wired; there is no item data to bind.
 */
class ShowAllViewHolder(
    binding: ItemPortfolioShowAllNewBinding,
    showAllNewsClickedListener: (() -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnShowAllNews.setOnClickListener {
            showAllNewsClickedListener?.invoke()
        }
    }
}
