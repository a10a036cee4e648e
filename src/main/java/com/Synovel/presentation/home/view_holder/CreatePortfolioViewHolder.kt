/*
 * Row holder for the empty-portfolio state; its button forwards taps to an optional callback.
 */
package com.Synovel.presentation.home.view_holder

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.databinding.ItemLayoutEmptyAssetPortfolioBinding

class CreatePortfolioViewHolder(
    binding: ItemLayoutEmptyAssetPortfolioBinding,
    addAssetClickedListener: (() -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnCreatePortfolio.setOnClickListener {
            // With a null listener the tap does nothing.
            addAssetClickedListener?.invoke()
        }
    }
}
