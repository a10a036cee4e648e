/*
 * Shows a vertical fuel list driven by FuelAdapter and connects it to FuelViewModel in both
 * directions. Adapter callbacks for fuel type, chart interval, sorting and the distribution sheet
 * each forward to one view model call. Results return through the view model's events flow, which
 * fills the adapter, sends district updates to the open sheet or shows errors in a snackbar. The
 * adapter can also turn vertical scrolling on and off through a flag that the custom layout
 * manager reads.
 */
package com.Synovel.presentation.liquid

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Synovel.common.base.Failure
import com.Synovel.common.base.ProvinceState
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.data.remote.dto.fuel.Districts
import com.Synovel.databinding.ActivityFuelBinding
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.liquid.adapter.FuelAdapter
import com.Synovel.presentation.liquid.adapter.models.FuelType
import com.Synovel.presentation.liquid.adapter.models.LiquidSortType
import com.Synovel.presentation.liquid.adapter.models.SortDirection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuelActivity : Hilt_FuelActivity<ActivityFuelBinding>({ inflater -> ActivityFuelBinding.inflate(inflater) }) {

    private val viewModel: FuelViewModel by viewModels()

    // Null until initLayoutManager runs.
    private var layoutManager: LinearLayoutManager? = null
    // Read by canScrollVertically each time it is queried, and flipped by the adapter through
    // scrollStateChange.
    private var scrollEnabled = true
    // Kept so that ProvinceUpdated events can reach the sheet. It is replaced each time the sheet
    // opens.
    private var distributionSheet: LiquidDistributionBottomSheet? = null

    private val adapter by lazy { FuelAdapter() }

    // Vertical scrolling can be switched off by the adapter.
    private fun initLayoutManager() {
        layoutManager = object : LinearLayoutManager(this, VERTICAL, false) {
            override fun canScrollVertically() = scrollEnabled
            override fun canScrollHorizontally() = false
        }
    }

    private fun setupRecyclerView() {
        binding.liquidList.apply {
            this@FuelActivity.adapter.also { adapter = it }
            // Applied only if initLayoutManager has already run, so onCreate must call that first.
            this@FuelActivity.layoutManager?.let { layoutManager = it }
            setHasFixedSize(true)
        }

        adapter.scrollStateChange = { scrollEnabled = it }
        adapter.onDistributionLocationClickListener = { openDistributionSheet() }
        adapter.onFuelTypeListener = { onFuelTypeSelected(it) }
        adapter.onChartIntervalListener = { onIntervalSelected(it) }
        adapter.onSortClicked = { sortType, direction -> onSortChanged(sortType, direction) }
    }

    private fun setupBackNavigation() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun openDistributionSheet() {
        // The sheet starts with the view model's current provinces and districts. Later district
        // lists are pushed in through updateDistricts.
        distributionSheet = LiquidDistributionBottomSheet(
            provinces = viewModel.provinces,
            districts = viewModel.districts,
            onLiquidDistributionIdsListener = { maxPrice, minPrice ->
                onPriceFilterChanged(maxPrice, minPrice)
            }
        ).also { sheet ->
            sheet.show(supportFragmentManager, sheet.tag)
        }
    }

    private fun onFuelTypeSelected(type: FuelType) = viewModel.setFuelType(type)

    private fun onIntervalSelected(interval: GraphInterval) = viewModel.setGraphInterval(interval)

    private fun onSortChanged(sortType: LiquidSortType, direction: SortDirection) =
        viewModel.sortFuels(sortType, direction)

    private fun onPriceFilterChanged(maxPrice: Int?, minPrice: Int?) =
        viewModel.updateLocation(maxPrice, minPrice)

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> adapter.setObjects(event.data)
                is ProvinceState.ProvinceUpdated -> distributionSheet?.updateDistricts(event.districts.filterIsInstance<Districts>())
                is Failure -> binding.root.showSnackbar(event.error)
                else -> Unit
            }
        }
    }

    // Order matters: the layout manager must exist before setupRecyclerView, and the adapter
    // callbacks are wired before event collection starts.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBackNavigation()
        initLayoutManager()
        setupRecyclerView()
        collectUIState()
    }

    override fun onResume() {
        super.onResume()
    }
}
