/*
 * Draws the fuel price list's sort header, marking which price column is sorted and in which
 * direction, and reports column taps to an optional callback. Each bind first resets the three
 * price titles to the plain sort icon, then sets the active column's icon, and rewires the click
 * listeners with a next direction derived from the current one.
 */
package com.Synovel.presentation.liquid.adapter.viewholders

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.rightDrawable
import com.Synovel.databinding.ItemLayoutLiquidHeaderBinding
import com.Synovel.presentation.liquid.adapter.models.LiquidHeaderUIModel
import com.Synovel.presentation.liquid.adapter.models.LiquidSortType
import com.Synovel.presentation.liquid.adapter.models.SortDirection

class LiquidHeaderViewHolder(
    private var binding: ItemLayoutLiquidHeaderBinding,
    private val onSortClicked: ((
        sortBy: LiquidSortType,
        sortDirection: SortDirection
    ) -> Unit)?
) : BaseViewHolder<LiquidHeaderUIModel>(binding) {

    override fun bind(item: LiquidHeaderUIModel) {
        updateSortIndicator(item.sortBy, item.sortDirection)
        setupClickListeners(item.sortDirection)
    }

    private fun updateSortIndicator(sortBy: LiquidSortType, sortDirection: SortDirection) {
        // Önceki ikonları temizle
        binding.tvGasolineTitle.rightDrawable(R.drawable.ic_list_sort)
        binding.tvDieselTitle.rightDrawable(R.drawable.ic_list_sort)
        binding.tvLpgTitle.rightDrawable(R.drawable.ic_list_sort)

        // DEFAULT targets the name title with a null drawable, since no price column is active;
        // for example, GASOLINE with DESC puts the down arrow on the gasoline title.
        val drawable = when (sortBy) {
            LiquidSortType.DEFAULT -> binding.tvName to null
            LiquidSortType.GASOLINE -> binding.tvGasolineTitle to getSortDrawable(sortDirection)
            LiquidSortType.DIESEL -> binding.tvDieselTitle to getSortDrawable(sortDirection)
            LiquidSortType.LPG -> binding.tvLpgTitle to getSortDrawable(sortDirection)
        }
        drawable.first.rightDrawable(drawable.second)
    }

    private fun getSortDrawable(sortDirection: SortDirection): Int {
        return when (sortDirection) {
            SortDirection.ASC -> R.drawable.ic_list_sort_up
            SortDirection.DESC -> R.drawable.ic_list_sort_down
            SortDirection.DEFAULT -> R.drawable.ic_list_sort
        }
    }

    /**
     * All three columns get the same next direction, toggled from the header's current direction
     * whatever column is active, so tapping another column continues from the active column's
     * direction; listeners are replaced on each bind so they capture the latest value.
     */
    private fun setupClickListeners(currentDirection: SortDirection) {
        val nextDirection = currentDirection.toggle()

        with(binding) {
            tvGasolineTitle.setOnClickListener {
                onSortClicked?.invoke(LiquidSortType.GASOLINE, nextDirection)
            }
            tvDieselTitle.setOnClickListener {
                onSortClicked?.invoke(LiquidSortType.DIESEL, nextDirection)
            }
            tvLpgTitle.setOnClickListener {
                onSortClicked?.invoke(LiquidSortType.LPG, nextDirection)
            }
        }
    }
}
