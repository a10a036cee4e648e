/*
 * Drives the fuel price screen. It reads the saved province and district ids, then loads the
 * vibration setting, the price list with its regions, and the price history for the chosen fuel
 * type and interval. Everything is held in mutable fields that publishUiState combines into one
 * list: chart, location labels, sort header, then prices. That list is emitted only once both the
 * chart and the labels exist. Changing the interval or fuel type refetches only the graph,
 * changing location saves the ids and refetches prices, and sorting reorders the held prices and
 * republishes them.
 */
package com.Synovel.presentation.liquid

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.data.remote.dto.fuel.Districts
import com.Synovel.data.remote.dto.fuel.Provinces
import com.Synovel.domain.model.fuel.LiquidDistributor
import com.Synovel.domain.use_case.remote.get.FetchFuelUseCase
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.liquid.adapter.models.FuelType
import com.Synovel.presentation.liquid.adapter.models.LiquidDistributionUIModel
import com.Synovel.presentation.liquid.adapter.models.LiquidHeaderUIModel
import com.Synovel.presentation.liquid.adapter.models.LiquidLineChart
import com.Synovel.presentation.liquid.adapter.models.LiquidSortType
import com.Synovel.presentation.liquid.adapter.models.SortDirection
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FuelViewModel @Inject constructor(
    private val fetchFuelUseCase: FetchFuelUseCase,
    private val fetchAssetArchiveUseCase: FetchAssetArchiveUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * Null means nothing is selected; a stored -1 is read back as null.
     */
    private var provinceId: Int? = null
    private var districtId: Int? = null
    private var chart: LiquidLineChart? = null
    private var locationLabels: LiquidDistributionUIModel? = null
    private var vibrationEnabled: Boolean = true
    private var graphInterval = GraphInterval.MONTHLY
    private var fuelType = FuelType.GASOLINE
    /**
     * The latest graph fetch is kept so that a newer interval or fuel choice can cancel it before
     * it publishes an older archive.
     */
    private var graphJob: Job? = null

    private var sortState = LiquidHeaderUIModel()

    /**
     * Cleared and refilled by fetchFuelInfo and sorted in place by sortFuels, so its order is the
     * order that gets published.
     */
    private val prices: ArrayList<LiquidDistributor> = arrayListOf()
    val provinces: MutableList<Provinces> = arrayListOf()
    val districts: MutableList<Districts> = arrayListOf()

    init {
        initializeData()
    }

    fun initializeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // This must finish before the fetches below, because fetchFuelInfo sends these ids
            // with its request.
            fetchLocationIds()

            asyncWaitAll(
                {
                    fetchChartVibration()
                },
                {
                    fetchFuelInfo()
                },
                {
                    fetchFuelGraph()
                }
            )

            // The combined state is emitted on the main thread after all three loads have
            // returned.
            withContext(context = Dispatchers.Main) {
                publishUiState()
            }
        }
    }

    internal suspend fun fetchLocationIds() {
        // A missing key or a stored -1 both come back as -1, so either case yields null.
        provinceId = dataStoreManager.readInt("province_bundle_key", -1).takeIf { it != -1 }
        districtId = dataStoreManager.readInt("district_bundle_key", -1).takeIf { it != -1 }
    }

    internal suspend fun saveLocationIds() {
        provinceId?.let {
            dataStoreManager.saveInt("province_bundle_key", it)
        }

        // A null district is written as -1 so that clearing it is persisted. A null province
        // instead leaves the stored value untouched.
        dataStoreManager.saveInt("district_bundle_key", districtId ?: -1)

        // updateLocation calls this before fetchFuelInfo clears the list, so the name is looked up
        // among the provinces of the previous fetch.
        provinces.find {
            it.id == provinceId
        }?.let {
            dataStoreManager.saveString("province_name_bundle_key", it.name)
        }
    }

    fun setGraphInterval(value: GraphInterval) {
        graphInterval = value
        fetchFuelGraphAsync()
    }

    fun setFuelType(value: FuelType) {
        fuelType = value
        fetchFuelGraphAsync()
    }

    fun setChart(value: LiquidLineChart?) {
        chart = value

        // Passing null clears the chart, and publishUiState then emits nothing until a chart is
        // set again.
        value?.updateFormattedValues()
    }

    fun sortFuels(sortBy: LiquidSortType, sortDirection: SortDirection) {
        // The choice is recorded first so that the header item in the published list shows it.
        sortState = sortState.copy(sortBy = sortBy, sortDirection = sortDirection)

        when (sortBy) {
            LiquidSortType.GASOLINE -> {
                if (prices.size > 1) {
                    prices.sortWith(GasolinePriceComparator())
                }
            }

            LiquidSortType.DIESEL -> {
                if (prices.size > 1) {
                    prices.sortWith(DieselPriceComparator())
                }
            }

            LiquidSortType.LPG -> {
                if (prices.size > 1) {
                    prices.sortWith(LpgPriceComparator())
                }
            }

            else -> {
                if (prices.size > 1) {
                    prices.sortWith(IdComparator())
                }
            }
        }

        // For descending order, the list already sorted by the branch above gets a second pass
        // with LiquidSortTypeComparator for the same sort type.
        if (sortDirection == SortDirection.DESC) {
            if (prices.size > 1) {
                prices.sortWith(LiquidSortTypeComparator(sortBy))
            }
        }

        // This publishes on the caller's thread, unlike the fetch paths, which switch to the main
        // thread.
        publishUiState()
    }

    private fun updateLocationLabels(districts: List<Districts>, provinces: List<Provinces>) {
        locationLabels = LiquidDistributionUIModel(
            province = provinces.findProvinceName(),
            district = districts.findDistrictName()
        )
    }

    /**
     * An existing chart is copied so that its other properties survive. Without one, a new chart
     * is built from the same five values.
     */
    private fun updateChart(archive: List<AssetArchive>) {
        (chart?.copy(
            changeRate = archive.calculateTrend(),
            archives = archive,
            interval = graphInterval,
            fuelType = fuelType,
            isVibrateOn = vibrationEnabled
        ) ?: LiquidLineChart(
            changeRate = archive.calculateTrend(),
            archives = archive,
            interval = graphInterval,
            fuelType = fuelType,
            isVibrateOn = vibrationEnabled
        )).also {
            setChart(value = it)
        }
    }

    fun updateLocation(provinceId: Int?, districtId: Int?) {
        this.provinceId = provinceId
        this.districtId = districtId

        // viewModelScope runs this on the main dispatcher, unlike initializeData, which starts on
        // IO.
        viewModelScope.launch {
            saveLocationIds()
            fetchFuelInfo()
            // A province picked without a district first hands its districts to the picker.
            withContext(context = Dispatchers.Main, block = FuelViewModelUpdateLocationClosure1x1(districtId, this@FuelViewModel))
        }
    }

    /**
     * With three distributors, the emitted list holds six items in the order chart, labels, sort
     * state, then the three prices.
     */
    internal fun publishUiState() {
        chart?.let { currentChart ->
            locationLabels?.let { labels ->
                val items = arrayListOf<Any>()
                items.add(currentChart)
                items.add(labels)
                items.add(sortState)
                items.addAll(prices)

                emitEvent(SuccessState(items))
            }
        }
    }

    // -1 when the price fell over the period, 1 when it rose, 0 otherwise
    private fun List<AssetArchive>.calculateTrend(): Double {
        // A first close of 40.0 and a last close of 42.5 gives 1.0, while 42.5 then 40.0 gives
        // -1.0. A first close of 0.0 gives 0.0 whatever the last close is.
        val first = this.firstOrNull()?.close.orZero()
        val last = this.lastOrNull()?.close.orZero()
        return when {
            first == 0.0 -> 0.0
            first > last -> -1.0
            first == last -> 0.0
            else -> 1.0
        }
    }

    /**
     * Falls back to the first district's name when districtId is null or not in the list. An empty
     * list gives an empty string.
     */
    private fun List<Districts>.findDistrictName(): String {
        return this.find {
            it.id == districtId
        }?.name ?: this.firstOrNull()?.name.orEmpty()
    }

    private fun List<Provinces>.findProvinceName(): String {
        return this.find {
            it.id == provinceId
        }?.name ?: this.firstOrNull()?.name.orEmpty()
    }

    internal suspend fun fetchChartVibration() {
        vibrationEnabled = dataStoreManager.readBoolean("KEY_VIBRATE_ON")
    }

    internal suspend fun fetchFuelInfo() {
        // The lists are emptied before the request, so a failed request leaves no prices or
        // regions and only the error snackbar is sent.
        prices.clear()
        provinces.clear()
        districts.clear()

        fetchFuelUseCase(includeRegions = true, provinceId, districtId)
            .onSuccess {
                // Labels are computed from the response together with the current ids, before the
                // fields are refilled.
                updateLocationLabels(districts = it.districts, provinces = it.provinces)
                provinces.addAll(it.provinces)
                districts.addAll(it.districts)
                prices.addAll(it.prices)
            }.onError { message, _ ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
    }

    internal suspend fun fetchFuelGraph() {
        // The fuel type's text is used as the archive key, so switching fuel type changes which
        // history is fetched.
        fetchAssetArchiveUseCase(
            assetKey = fuelType.text,
            graphInterval = graphInterval,
            false
        ).onSuccess {
            updateChart(it.archive)
        }.onError { message, _ ->
            sendOneTimeEvent(
                SnackbarEvent(
                    message = message,
                    snackbarType = SnackbarType.ERROR
                )
            )
        }
    }

    fun fetchFuelGraphAsync() {
        // Cancelling the previous job keeps its publishUiState from running after this newer
        // request has started.
        graphJob?.cancel()
        graphJob = viewModelScope.launch(context = Dispatchers.IO) {
            fetchFuelGraph()

            withContext(context = Dispatchers.Main) {
                publishUiState()
            }
        }
    }
}
