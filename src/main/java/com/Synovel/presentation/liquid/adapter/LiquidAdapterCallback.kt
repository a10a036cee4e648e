/*
 * Tells the list differ how to match old and new rows and what changed between them, for the
 * chart, header and other rows of the fuel list. Chart and header rows match by uniqueId, so the
 * same row is kept even when its settings change. Any other row matches only by equality. For
 * chart rows the payload is a small marker that lets FuelAdapter update only the vibration state
 * or only the chart data.
 */
package com.Synovel.presentation.liquid.adapter

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.liquid.adapter.models.LiquidHeaderUIModel
import com.Synovel.presentation.liquid.adapter.models.LiquidLineChart
import com.Synovel.presentation.liquid.adapter.models.LiquidSortType

class LiquidAdapterCallback: BaseDiffCallBack<Any>() {
    /**
     * Payload that asks for the chart data to be redrawn from the new model.
     */
    data class UpdateChart(val values : LiquidLineChart)
    /**
     * Payload that carries only the new vibration flag.
     */
    data class VibrationUpdated(val isVibrateOn : Boolean)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

        return if (oldItem is LiquidLineChart && newItem is LiquidLineChart) {
            oldItem.uniqueId == newItem.uniqueId
        } else if (oldItem is LiquidHeaderUIModel && newItem is LiquidHeaderUIModel) {
            oldItem.uniqueId == newItem.uniqueId
        }
        else oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if(oldItem is LiquidLineChart && newItem is LiquidLineChart) {
            // Only these four fields count. A change to any other chart field does not mark the
            // row as changed.
            oldItem.interval == newItem.interval &&
                    oldItem.isVibrateOn == newItem.isVibrateOn &&
                    oldItem.isLoadingState == newItem.isLoadingState &&
                    oldItem.fuelType == newItem.fuelType
        } else if(oldItem is LiquidHeaderUIModel && newItem is LiquidHeaderUIModel) {
            oldItem.sortBy == newItem.sortBy &&
                    oldItem.sortDirection == newItem.sortDirection

        }else super.areContentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if(oldItem is LiquidLineChart && newItem is LiquidLineChart){
            // When several fields differ, only the first check that matches, in this order, picks
            // the payload. For example, if loading is unchanged but both vibration and interval
            // changed, only VibrationUpdated is sent.
            if(oldItem.isLoadingState != newItem.isLoadingState) return newItem
            else if(oldItem.isVibrateOn != newItem.isVibrateOn)  return VibrationUpdated(newItem.isVibrateOn)
            else if(oldItem.interval != newItem.interval) return UpdateChart(newItem)
            else if(oldItem.fuelType != newItem.fuelType) return UpdateChart(newItem)
            else null
        } else if(oldItem is LiquidHeaderUIModel && newItem is LiquidHeaderUIModel) {
            // A header payload is the whole new model, and FuelAdapter passes it to the base
            // class's payload handling.
            if(oldItem.sortBy != newItem.sortBy ||
                oldItem.sortDirection != newItem.sortDirection) return newItem
            else null
        }
        else super.getChangePayload(oldItem, newItem)
    }
}
