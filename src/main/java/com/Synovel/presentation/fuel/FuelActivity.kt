/*
 * Shows a fuel price list whose rows, callbacks and data all run through FuelAdapter. Taps and
 * selections in the adapter either open other screens or feed FuelViewModel, through fetchFuelInfo
 * or its interval and fuel type properties. The view model's uiState flow then fills the adapter.
 * The canScroll field is shared: the adapter's scroll callback writes it, and the layout manager
 * reads it. onCreate sets up the recycler view before collecting state, so the first emitted
 * Success already has an attached adapter to receive it.
 */
package com.Synovel.presentation.fuel

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Synovel.R
import com.Synovel.common.ad.AdManager
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.ActivityFuelBinding
import com.Synovel.presentation.analyzes_author.AnalyzesAuthorActivity
import com.Synovel.presentation.fuel.adapters.FuelAdapter
import com.Synovel.presentation.fuel.adapters.models.LocationType
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuelActivity : Hilt_FuelActivity<ActivityFuelBinding>(ActivityFuelBinding::inflate) {
    private val viewModel: FuelViewModel by viewModels()

    private val fuelAdapter: FuelAdapter by lazy {
        FuelAdapter()
    }

    // Vertical scrolling is switched off while the adapter reports that a child is scrolling
    private val linearLayoutManager by lazy {
        // The anonymous subclass reads the activity's canScroll each time the recycler view asks,
        // so a change takes effect on the next scroll attempt.
        object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return canScroll
            }
        }
    }

    /**
     * Only scrollStateChange writes this, and only linearLayoutManager reads it.
     */
    var canScroll = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateStatusBar(R.color.color_combination_white_1_black_2)
        updateNavigationBar(R.color.color_combination_white_1_black_2)

        initialize()
        setupRecyclerView()
        collectUIState()
        setStickyBannerAd(AdManager.loadAdaptiveBannerAd(this, binding.adContainer.stickyBannerLayout))
    }

    private fun initialize() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.rvFuel.apply {
            adapter = fuelAdapter
            setAdAdapter(fuelAdapter)
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            // With no animator, updates from setObjects run no item animations.
            itemAnimator = null
        }
        setupRecyclerViewListeners()
    }

    private fun setupRecyclerViewListeners() {
        fuelAdapter.scrollStateChange = { canScroll = it }

        // A city passes its id as provinceId with districtId 0, so CITY with id 34 calls
        // fetchFuelInfo(provinceId = 34, districtId = 0). Any other type passes the id as
        // districtId only.
        fuelAdapter.locationSelected = { locationType, id ->
            if (locationType == LocationType.CITY) viewModel.fetchFuelInfo(
                provinceId = id,
                districtId=0
            )
            else  viewModel.fetchFuelInfo(
                districtId = id
            )
        }

        // Only the id is used; the second argument is ignored.
        fuelAdapter.torviMexClickListener = { id, _ ->
            startActivity(Intent(this, TorviMexDetailActivity::class.java).apply {
                putExtra("news_analysis_id_key", id)
            })
        }

        // Opens the author screen with a fixed tag and display name, whatever item was tapped.
        fuelAdapter.newsTitleClickedListener = {
            startActivity(Intent(this, AnalyzesAuthorActivity::class.java).apply {
                putExtra("news_analyzes_tag", "akaryakit-fiyatlari")
                putExtra("author_name", "Akaryakıt Fiyatları")
            })
        }

        // This only sets the view model property and starts no fetch here.
        fuelAdapter.dateClickListener = { date ->
            viewModel.currentChartInterval = date
        }

        fuelAdapter.tabClickedListener = { fuelType ->
            viewModel.currentFuelType = fuelType
        }
    }
    private fun collectUIState() {
        collectLatestLifecycleFlow(this, viewModel.uiState) {
            // Only Success and Failure are handled; any other state leaves the list and the screen
            // unchanged.
            when (it) {
                is Success -> fuelAdapter.setObjects(data = it.objects)
                is Failure -> binding.root.showSnackBar(it.error)
            }
        }
    }
}
