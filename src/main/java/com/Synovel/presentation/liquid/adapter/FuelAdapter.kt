/*
 * Shows a fuel screen as one mixed list of a chart, a distribution-location row, a sortable header
 * and distributor price rows, with one view holder type for each. getItemViewType maps each model
 * class to an enum ordinal, onCreateViewHolder builds the matching holder from that ordinal, and
 * the bind methods cast the item back before binding. The listener properties are handed to
 * holders when they are created, so they should be set before the list first lays out. Chart rows
 * can take partial payload updates from LiquidAdapterCallback instead of a full rebind.
 */
package com.Synovel.presentation.liquid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutAssetGraphBinding
import com.Synovel.databinding.ItemLayoutLiquidDistributionLocationBinding
import com.Synovel.databinding.ItemLayoutLiquidDistributorBinding
import com.Synovel.databinding.ItemLayoutLiquidHeaderBinding
import com.Synovel.domain.model.fuel.LiquidDistributor
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.liquid.adapter.models.FuelType
import com.Synovel.presentation.liquid.adapter.models.LiquidDistributionUIModel
import com.Synovel.presentation.liquid.adapter.models.LiquidHeaderUIModel
import com.Synovel.presentation.liquid.adapter.models.LiquidLineChart
import com.Synovel.presentation.liquid.adapter.models.LiquidSortType
import com.Synovel.presentation.liquid.adapter.models.SortDirection
import com.Synovel.presentation.liquid.adapter.viewholders.LiquidDistributionLocationViewHolder
import com.Synovel.presentation.liquid.adapter.viewholders.LiquidDistributorViewHolder
import com.Synovel.presentation.liquid.adapter.viewholders.LiquidHeaderViewHolder
import com.Synovel.presentation.liquid.adapter.viewholders.LiquidLineChartViewHolder

class FuelAdapter : BaseAdapter<Any>(LiquidAdapterCallback()) {

    /**
     * Each holder copies the listener values that are current when onCreateViewHolder runs, so
     * assigning one later does not reach holders already created.
     */
    var scrollStateChange: ((Boolean) -> Unit)? = null
    var onChartIntervalListener: ((GraphInterval) -> Unit)? = null
    var onFuelTypeListener: ((FuelType) -> Unit)? = null
    var onDistributionLocationClickListener: (() -> Unit)? = null

    var onSortClicked : ( (sortBy: LiquidSortType, sortDirection: SortDirection) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position and any unknown model class both fall back to the price row
        // type, so every type this returns has a case in onCreateViewHolder.
        val obj = objects.getOrNull(position)?: return FuelAdapterViewType.LIQUID_PRICE.ordinal
        return when(obj){
            is LiquidLineChart -> FuelAdapterViewType.CHART.ordinal
            is LiquidDistributionUIModel -> FuelAdapterViewType.DISTRIBUTION.ordinal
            is LiquidHeaderUIModel -> FuelAdapterViewType.HEADER.ordinal
            is LiquidDistributor -> FuelAdapterViewType.LIQUID_PRICE.ordinal
            else -> FuelAdapterViewType.LIQUID_PRICE.ordinal
        }
    }

    /**
     * Only the ordinals are used as view type ints, so getItemViewType and onCreateViewHolder stay
     * matched while both read this same enum.
     */
    enum class FuelAdapterViewType{
        CHART,
        DISTRIBUTION,
        HEADER,
        LIQUID_PRICE,
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            FuelAdapterViewType.CHART.ordinal -> {
                val binding = ItemLayoutAssetGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LiquidLineChartViewHolder(binding = binding, scrollStateChange, onChartIntervalListener, onFuelTypeListener)
            }

            FuelAdapterViewType.DISTRIBUTION.ordinal -> {
                val binding = ItemLayoutLiquidDistributionLocationBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

                LiquidDistributionLocationViewHolder(binding, onDistributionLocationClickListener)
            }

            FuelAdapterViewType.HEADER.ordinal -> {
                val binding = ItemLayoutLiquidHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                LiquidHeaderViewHolder(binding, onSortClicked)
            }

            FuelAdapterViewType.LIQUID_PRICE.ordinal -> {
                val binding = ItemLayoutLiquidDistributorBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

                LiquidDistributorViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type chooses the branch, and the item must also have the matching model
        // class, or the row is left unbound.
        val item = objects.getOrNull(position)?: return
        when {
            holder is LiquidLineChartViewHolder -> {
                val item = item as? LiquidLineChart ?: return
                (holder as? LiquidLineChartViewHolder)?.bind(item)
            }
            holder is LiquidHeaderViewHolder -> {
                val item = item as? LiquidHeaderUIModel ?: return
                (holder as? LiquidHeaderViewHolder)?.bind(item)
            }
            holder is LiquidDistributionLocationViewHolder -> {
                val item = item as? LiquidDistributionUIModel ?: return
                (holder as? LiquidDistributionLocationViewHolder)?.bind(item)
            }
            holder is LiquidDistributorViewHolder -> {
                val item = item as? LiquidDistributor ?: return
                // Price rows are striped by their index in the whole mixed list, chart and header
                // included. For example, position 3 gets the background and position 4 does not.
                // The flag is written onto the shared model object before binding.
                item.rowBackgroundEnabled = position % 2 == 1
                (holder as? LiquidDistributorViewHolder)?.bind(item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only chart holders read payloads. Every other holder goes to the base class's payload
        // handling.
        val item = objects.getOrNull(position)?: return
        if(holder is LiquidLineChartViewHolder) {
            // Only the first payload is read. A full LiquidLineChart payload, sent when the
            // loading state changes, or no payload at all, lands in the else branch and does a
            // full bind.
            when (val payloads = payloads.firstOrNull()) {
                is LiquidAdapterCallback.VibrationUpdated -> {
                    val item = item as? LiquidLineChart ?: return
                    (holder as? LiquidLineChartViewHolder)?.updateVibration(item.isVibrateOn)
                }

                is LiquidAdapterCallback.UpdateChart -> {
                    val item = item as? LiquidLineChart ?: return
                    (holder as? LiquidLineChartViewHolder)?.updateChart(item)
                }

                else -> {
                    val item = item as? LiquidLineChart ?: return
                    (holder as? LiquidLineChartViewHolder)?.bind(item)
                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }
}
