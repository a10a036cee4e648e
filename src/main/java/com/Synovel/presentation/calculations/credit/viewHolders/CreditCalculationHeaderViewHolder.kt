/*
 * Holds the static credit calculation header row; bind changes no views, so the layout shows as
 * inflated.
 */
package com.Synovel.presentation.calculations.credit.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.databinding.LayoutCalculationsCreditHeaderBinding

class CreditCalculationHeaderViewHolder(
    itemView: LayoutCalculationsCreditHeaderBinding
) : RecyclerView.ViewHolder(itemView.root) {

    fun bind() {

    }
}
