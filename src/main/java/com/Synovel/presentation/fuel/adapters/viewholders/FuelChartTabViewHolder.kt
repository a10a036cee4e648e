/*
 * Shows three fuel tabs for a chart and keeps one selected, or none. A click on any tab becomes a
 * FuelType by comparing the tab's text with string resources. The same bind path the adapter uses
 * then redraws the selection. Only after that does the optional listener hear about the new type.
 */
package com.Synovel.presentation.fuel.adapters.viewholders

import android.view.View
import android.widget.TextView
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutFuelChartTabBinding
import com.Synovel.presentation.fuel.adapters.models.FuelType

class FuelChartTabViewHolder(
    private val binding: ItemLayoutFuelChartTabBinding,
    tabClickedListener:((fuelType: FuelType)->Unit)?
) : BaseViewHolder<FuelType>(binding) {

    /**
     * The tab is identified by its visible text rather than its view id. Text matching none of the
     * three strings yields NONE, which leaves every tab unselected.
     */
    private val onTabClickListener = View.OnClickListener { view ->
        val clickedTabName = (view as? TextView)?.text.toString()
        val type = when (clickedTabName) {
            this.itemView.context.getString(R.string.gasoline) -> FuelType.GASOLINE
            this.itemView.context.getString(R.string.diesel) -> FuelType.DIESEL
            this.itemView.context.getString(R.string.lpg) -> FuelType.LPG
            else -> FuelType.NONE
        }
        // The highlight is updated locally first, so the tab reacts even when no listener was
        // given.
        bind(type)
        tabClickedListener?.invoke(type)
    }

    init {
        binding.tvGasoline.setOnClickListener(onTabClickListener)
        binding.tvDiesel.setOnClickListener(onTabClickListener)
        binding.tvLpg.setOnClickListener(onTabClickListener)
    }

    override fun bind(item: FuelType) {
        // Clearing before selecting keeps at most one tab selected, whatever was bound before.
        clearAllSelection()
        handleTabSelection(item)
    }

    private fun handleTabSelection(fuelType: FuelType) {
        when (fuelType) {
            FuelType.GASOLINE -> binding.tvGasoline.isSelected = true
            FuelType.DIESEL -> binding.tvDiesel.isSelected = true
            FuelType.LPG -> binding.tvLpg.isSelected = true
            else -> Unit
        }
    }

    private fun clearAllSelection() {
        binding.tvGasoline.isSelected = false
        binding.tvDiesel.isSelected = false
        binding.tvLpg.isSelected = false
    }

}
