package com.Synovel.presentation.home_v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.R
import com.Synovel.databinding.ItemWatchlistHeaderBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * HomeHeaderViewHolder - Section header için basit ViewHolder
 * Single responsibility: Section header binding ve click handling
 */
class HomeHeaderViewHolder(
    private val binding: ItemWatchlistHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    
    var onHeaderClick: ((Int) -> Unit)? = null
    var onHeaderClickString: ((String) -> Unit)? = null
    
    // Store the current header item for click handling
    private var currentItem: WatchlistUIModel.WatchlistHeaderUIModel? = null

    /**
     * One listener for the holder's lifetime; it reads currentItem at click time, so rebinding
     * only has to swap the item.
     */
    init {
        // Setup click listener once for the root view - attached to entire header
        binding.root.setOnClickListener {
            // Clicks before the first bind, or on headers with show-all disabled, do nothing.
            currentItem?.let { item ->
                if (item.isShowAllEnabled) {
                    // Try resource ID first, then fallback to string
                    item.titleRes?.let { titleRes -> onHeaderClick?.invoke(titleRes) }
                        ?: item.title?.let { title ->
                            if (title.isNotEmpty()) onHeaderClickString?.invoke(title)
                        }
                }
            }
        }
    }

    fun bind(item: WatchlistUIModel.WatchlistHeaderUIModel) {
        // Store the current item for click handling
        currentItem = item
        
        // Bind header content
        item.titleRes?.let { titleRes ->
            binding.titleText.setText(titleRes)
        } ?: run {
            // When titleRes is null this assigns title directly, so a null title clears the text
            // instead of leaving the old one.
            binding.titleText.text = item.title
        }
        
        // Bind show all button visibility and text
        binding.showAllText.visibility = if (item.isShowAllEnabled) View.VISIBLE else View.GONE
        // Always set, even when hidden, falling back to the default show-all label so a reused
        // view never keeps another header's text.
        binding.showAllText.setText(item.showAllTextRes ?: R.string.show_all_content)
    }
}
