/*
 * Wraps the root of an inflated shimmer row binding as a plain RecyclerView row, with no binding
 * logic.
 */
package com.Synovel.presentation.market.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemMarketListShimmerBinding

class MarketShimmerViewHolder(binding: ItemMarketListShimmerBinding) :
    RecyclerView.ViewHolder(binding.root)
