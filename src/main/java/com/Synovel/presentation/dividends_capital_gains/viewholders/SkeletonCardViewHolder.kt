package com.Synovel.presentation.dividends_capital_gains.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemLayoutCardSkeletonLoadingBinding

/**
 * ViewHolder for skeleton loading in card view
 */
class SkeletonCardViewHolder(
    binding: ItemLayoutCardSkeletonLoadingBinding
) : RecyclerView.ViewHolder(binding.root)
