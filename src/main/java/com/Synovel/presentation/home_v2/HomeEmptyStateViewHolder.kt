package com.Synovel.presentation.home_v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.databinding.ItemEmptyStateCardBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.EmptyActionType

/**
 * HomeEmptyStateViewHolder - Empty state card için basit ViewHolder
 * Single responsibility: Empty state card binding
 */
class HomeEmptyStateViewHolder(
    private val binding: ItemEmptyStateCardBinding,
    private var onEmptyActionClick: ((EmptyActionType) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Text falls back from a string resource to a raw string and then to empty, so a recycled card
     * never keeps the previous item's text.
     */
    fun bind(item: WatchlistUIModel.EmptyStateUIModel) {
        // Bind empty state content
        binding.emptyImage.setImageResource(item.imageRes)
        
        // Bind main text
        item.textRes?.let { textRes ->
            binding.emptyText.setText(textRes)
        } ?: run {
            binding.emptyText.text = item.text ?: ""
        }
        
        // Bind action button if available
        if (item.actionTextRes != null && item.actionType != EmptyActionType.NONE) {
            // Visibility is set in both branches so a recycled holder never shows a stale action
            // label.
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.setText(item.actionTextRes)
            
            // Handle action button click
            binding.root.setOnClickListener {
                onEmptyActionClick?.invoke(item.actionType)
            }
        } else {
            binding.actionText.visibility = View.GONE
            // Clearing the listener matters because holders are reused; without it a card with no
            // action would still fire the last bound item's action.
            binding.root.setOnClickListener(null)
        }
    }
}
