/*
 * Maps each item class from the fuel screen's mixed list to a view type, a view holder and a
 * binding. Any item it does not recognise is handed to BaseAdAdapter. The view type comes from the
 * item's class, and each holder is built with the listener that matches its row. In
 * onBindViewHolder, the holder's class decides which cast is tried, so an item and its holder must
 * come from the same mapping.
 */
package com.Synovel.presentation.fuel.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdAdapter
import com.Synovel.databinding.ItemLayoutAssetGraphBinding
import com.Synovel.databinding.ItemLayoutFuelChartTabBinding
import com.Synovel.databinding.ItemLayoutFuelHeaderBinding
import com.Synovel.databinding.ItemLayoutParentFuelPricesBinding
import com.Synovel.databinding.ItemPortfolioNewBinding
import com.Synovel.databinding.ItemPortfolioTitleBinding
import com.Synovel.domain.model.fuel.LiquidDistributor
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.asset_detail.AssetChart
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.fuel.NewsAndAnalysisTitleViewHolder
import com.Synovel.presentation.fuel.TitleDataHolder
import com.Synovel.presentation.fuel.adapters.models.FuelAdapterViewType
import com.Synovel.presentation.fuel.adapters.models.FuelHeader
import com.Synovel.presentation.fuel.adapters.models.FuelType
import com.Synovel.presentation.fuel.adapters.models.LocationType
import com.Synovel.presentation.fuel.adapters.viewholders.FuelChartTabViewHolder
import com.Synovel.presentation.fuel.adapters.viewholders.FuelHeaderViewHolder
import com.Synovel.presentation.fuel.adapters.viewholders.FuelPriceParentViewHolder
import com.Synovel.presentation.fuel.adapters.viewholders.LineChartViewHolder
import com.Synovel.presentation.home.view_holder.NewAndAnalysisViewHolder

class FuelAdapter : BaseAdAdapter<Any>() {

    /**
     * Each listener's current value is passed to a holder when that holder is created, so it must
     * be set before the rows are created; setting it later does not reach holders that already
     * exist.
     */
    var locationSelected: ((LocationType, Int) -> Unit)? = null
    var scrollStateChange: ((Boolean) -> Unit)? = null
    var dateClickListener: ((GraphInterval) -> Unit)? = null
    var tabClickedListener: ((FuelType) -> Unit)? = null
    var newsTitleClickedListener : (() -> Unit)? = null
    var torviMexClickListener : ((Int , String)->Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // getOrNull gives null for an index outside the list, and null matches none of the
        // branches, so it goes to the base adapter.
        val item = this.getObjects().getOrNull(position)
        // Each recognised class maps to the ordinal of its FuelAdapterViewType, and
        // onCreateViewHolder matches on the same ordinals.
        return when (item) {
            is FuelHeader -> FuelAdapterViewType.HEADER.ordinal
            is LiquidDistributor -> FuelAdapterViewType.FUEL_PRICE.ordinal
            is TitleDataHolder -> FuelAdapterViewType.HEADER_TITLE.ordinal
            is TorviMex -> FuelAdapterViewType.NEWS.ordinal
            is AssetChart -> FuelAdapterViewType.CHART.ordinal
            is FuelType -> FuelAdapterViewType.CHART_TAB.ordinal
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Inflates the binding without attaching it to the parent (false), as RecyclerView requires,
     * and passes in the listener for that row type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FuelAdapterViewType.CHART_TAB.ordinal -> FuelChartTabViewHolder(
                ItemLayoutFuelChartTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), tabClickedListener
            )
            // The chart holder gets two listeners, for scroll state and for interval selection;
            // the view model refetches when its interval changes.
            FuelAdapterViewType.CHART.ordinal -> LineChartViewHolder(
                ItemLayoutAssetGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                scrollStateChange,
                dateClickListener
            )
            FuelAdapterViewType.HEADER.ordinal -> FuelHeaderViewHolder(
                ItemLayoutFuelHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), locationSelected
            )
            FuelAdapterViewType.FUEL_PRICE.ordinal -> FuelPriceParentViewHolder(
                ItemLayoutParentFuelPricesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            FuelAdapterViewType.HEADER_TITLE.ordinal -> NewsAndAnalysisTitleViewHolder(
                ItemPortfolioTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false), newsTitleClickedListener
            )
            FuelAdapterViewType.NEWS.ordinal -> NewAndAnalysisViewHolder(
                ItemPortfolioNewBinding.inflate(LayoutInflater.from(parent.context), parent, false), torviMexClickListener
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list binds nothing and leaves the holder as it was.
        val item = this.getObjects().getOrNull(position) ?: return
        when (holder) {
            is FuelHeaderViewHolder -> {
                // The safe cast means an item of an unexpected type is skipped without an error,
                // leaving the row unbound.
                val data = item as? FuelHeader
                data?.let { holder.bind(it) }
            }
            is FuelPriceParentViewHolder -> {
                val data = item as? LiquidDistributor
                data?.let { holder.bind(it) }
            }
            is NewsAndAnalysisTitleViewHolder -> {
                val data = item as? TitleDataHolder
                data?.let { holder.bind(data) }
            }
            is NewAndAnalysisViewHolder -> {
                val data = item as? TorviMex
                data?.let { holder.bind(data) }
            }
            is LineChartViewHolder -> {
                val data = item as? AssetChart
                data?.let {
                    // The daily option is hidden on every bind, before the chart data is applied.
                    holder.hideDailyOption()
                    holder.bind(it)
                }
            }
            is FuelChartTabViewHolder -> {
                val data = item as? FuelType
                data?.let { holder.bind(it) }
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }
}
