package com.Synovel.presentation.calculations

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.presentation.calculations.model.TitleItem

class CalculationDiffCallback : DiffUtil.ItemCallback<TitleItem>() {

    /**
     * Identity depends on id alone, so an item whose fields change keeps its row.
     */
    override fun areItemsTheSame(
        oldItem: TitleItem,
        newItem: TitleItem
    ): Boolean = oldItem.id == newItem.id

    /**
     * Uses TitleItem equality; with a data class any field change redraws the row.
     */
    override fun areContentsTheSame(
        oldItem: TitleItem,
        newItem: TitleItem
    ): Boolean = oldItem == newItem
}
