/*
 * Drives list diffing for a list that mixes chart rows (AssetChartUiState) and sort rows
 * (SortState). Items of either type are matched by id. Only selected fields are compared for
 * content changes. The payload names the most specific change, so a bound row can update only the
 * part that changed. Any other pair of items falls back to equality or to the base callback.
 */
package app.chart.diff

import app.chart.model.AssetChartUiState
import app.chart.model.SortState
import com.Synovel.common.base.ItemDiffCallback

class ChartLiquidDiffCallback : ItemDiffCallback() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is AssetChartUiState && newItem is AssetChartUiState) {
            oldItem.id == newItem.id
        } else if (oldItem is SortState && newItem is SortState) {
            oldItem.id == newItem.id
        } else {
            // Items of different or unknown types count as the same only when they are equal.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is AssetChartUiState && newItem is AssetChartUiState) {
            // Only these four fields count; a change in any other field of AssetChartUiState does
            // not mark the row as changed.
            oldItem.interval == newItem.interval &&
                oldItem.isVibrateOn == newItem.isVibrateOn &&
                oldItem.isActive == newItem.isActive &&
                oldItem.values == newItem.values
        } else if (oldItem is SortState && newItem is SortState) {
            oldItem.type == newItem.type && oldItem.isDescending == newItem.isDescending
        } else {
            super.areContentsTheSame(oldItem, newItem)
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if (oldItem is AssetChartUiState && newItem is AssetChartUiState) {
            // The checks run in priority order. If both isActive and values change, the whole new
            // item is returned, not UpdateChart.
            when {
                oldItem.isActive != newItem.isActive -> newItem
                oldItem.isVibrateOn != newItem.isVibrateOn -> VibrationUpdated(newItem.isVibrateOn)
                oldItem.interval != newItem.interval -> UpdateChart(newItem)
                oldItem.values != newItem.values -> UpdateChart(newItem)
                else -> null
            }
        } else if (oldItem is SortState && newItem is SortState) {
            // For a sort row, the payload is the new state itself whenever the type or the
            // direction differ.
            if (oldItem.type == newItem.type && oldItem.isDescending == newItem.isDescending) {
                null
            } else {
                newItem
            }
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Payload for a row whose only detected change is the vibration flag.
     */
    data class VibrationUpdated(val isVibrateOn: Boolean)
    /**
     * Payload for a row whose interval or values changed, carrying the full new state.
     */
    data class UpdateChart(val values: AssetChartUiState)
}
