package com.Synovel.presentation.calculations

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.presentation.calculations.model.CalculationItem

class CalculationDiffCallback : DiffUtil.ItemCallback<CalculationItem>() {

    /**
     * Identity depends on id alone, so an item whose fields change keeps its row.
     */
    override fun areItemsTheSame(
        oldItem: CalculationItem,
        newItem: CalculationItem
    ): Boolean = oldItem.id == newItem.id

    /**
     * Uses CalculationItem equality; with a data class any field change redraws the row.
     */
    override fun areContentsTheSame(
        oldItem: CalculationItem,
        newItem: CalculationItem
    ): Boolean = oldItem == newItem
}
