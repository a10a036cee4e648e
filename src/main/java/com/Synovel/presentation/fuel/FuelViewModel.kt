/*
 * Loads three independent parts of the fuel screen, each in its own IO coroutine started from
 * init: station prices for a province and district, a price-history chart for the chosen fuel type
 * and interval, and a short fuel news list. The success handler for each request lives in a
 * separate closure class. That handler stores its data in this view model's fields and then calls
 * updateUI. updateUI publishes one combined Success list only once news, chart data and provinces
 * are all non-empty. Errors reported by any use case become a Failure state, and changing the
 * chart interval or fuel type refetches only the chart.
 */
package com.Synovel.presentation.fuel

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.safeInsert
import com.Synovel.data.remote.dto.fuel.Fuel
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchFuelUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import com.Synovel.presentation.asset_detail.AssetChart
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.fuel.adapters.models.FuelHeader
import com.Synovel.presentation.fuel.adapters.models.FuelType
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import com.github.mikephil.charting.data.Entry
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val DISTRICT_ID_BUNDLE_KEY = "district_bundle_key"
private const val PROVINCE_ID_BUNDLE_KEY = "province_bundle_key"

class FuelViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val fetchFuelUseCase: FetchFuelUseCase,
    private val fetchAssetArchiveUseCase: FetchAssetArchiveUseCase,
    private val fetchNewsAnalyzesUseCase: FetchNewsAnalyzesUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * Single title row that updateUI places between the fuel prices and the news items; it is
     * built once, on first use.
     */
    private val newsTitle by lazy {
        TitleDataHolder(
            title = resourcesProvider.getString(R.string.fuel_news)
        )
    }

    /**
     * Filled by the news success closure and emptied by fetchFuelNews; its initial empty list
     * comes from FuelViewModelFuelNewsClosure2.
     */
    internal val fuelNews: ArrayList<TorviMex> by lazy(FuelViewModelFuelNewsClosure2)

    internal var fuelHeader = FuelHeader()
    /**
     * -1 for both ids marks that no location has been resolved yet, which makes fetchFuelInfo read
     * the stored ids instead of its arguments.
     */
    internal var currentProvinceId = -1
    internal var currentDistrictId = -1
    /**
     * Latest fuel response; updateUI adds all of its prices as separate rows.
     */
    internal var fuel = Fuel()

    /**
     * Assigning a new interval, or a new fuel type below, immediately starts a new chart request
     * with the updated value.
     */
    var currentChartInterval: GraphInterval = GraphInterval.MONTHLY
        set(value) {
            field = value
            fetchFuelGraph()
        }
    var currentFuelType: FuelType = FuelType.GASOLINE
        set(value) {
            field = value
            fetchFuelGraph()
        }

    /**
     * Raw chart points for the current fuel type and interval; cleared before each chart request
     * and refilled by its success closure.
     */
    internal val assetArchives by lazy {
        arrayListOf<AssetArchive>()
    }

    internal var assetChart = AssetChart()

    /**
     * All three requests start at construction, so the first Success state appears only after the
     * slowest of them has returned data.
     */
    init {
        fetchFuelInfo()
        fetchFuelNews()
        fetchFuelGraph()
    }

    fun fetchFuelInfo(provinceId: Int? = null, districtId: Int? = null, includeRegions: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                // While both ids are still -1 they are read from the data store (through orZero);
                // after that, only non-null arguments replace the current ids, so a call with no
                // arguments reuses them.
                if (currentDistrictId != -1 || currentProvinceId != -1) {
                    provinceId?.let { currentProvinceId = it }
                    districtId?.let { currentDistrictId = it }
                } else {
                    currentDistrictId =
                        dataStoreManager.readInt("district_bundle_key").orZero()
                    currentProvinceId =
                        dataStoreManager.readInt("province_bundle_key").orZero()
                }

                fetchFuelUseCase(
                    includeRegions,
                    currentProvinceId,
                    currentDistrictId
                ).apply {
                    onSuccess(FuelViewModelFetchFuelInfoClosure1x3x1(this@FuelViewModel))
                    onError(FuelViewModelFetchFuelInfoClosure1x3x2(this@FuelViewModel))
                }

                // The ids are saved after the request has been handled, so the next launch starts
                // from them; an exception thrown earlier in the block skips this save.
                dataStoreManager.saveInt("province_bundle_key", currentProvinceId)
                dataStoreManager.saveInt("district_bundle_key", currentDistrictId)

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }


    private fun fetchFuelNews() {
        // Cleared before the coroutine starts, so a refetch does not append to old news.
        fuelNews.clear()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                // Requests the first page of seven items, passing the type string through
                // unchanged.
                fetchNewsAnalyzesUseCase(
                    page = 1,
                    limit = 7,
                    type = "akaryakit-fiyatlari"
                ).onSuccess(FuelViewModelFetchFuelNewsClosure1x1x1(this@FuelViewModel))
                    .onError { message, _ -> setState(Failure(message)) }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun fetchFuelGraph() {
        // Cleared before launching so that the success closure's addAll holds only the new series.
        assetArchives.clear()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                fetchAssetArchiveUseCase(
                    currentFuelType.text,
                    currentChartInterval,
                    false
                ).apply {
                    onSuccess(FuelViewModelFetchFuelGraphClosure1x1x1(this@FuelViewModel))
                    onError(FuelViewModelFetchFuelGraphClosure1x1x2(this@FuelViewModel))
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * Builds one label per archive point, in list order, with the pattern for the current
     * interval; for example, a WEEKLY chart uses "dd MMM" for every point.
     */
    internal fun getFormattedXValues() = arrayListOf<String>().apply {
        assetArchives.forEach {
            add(
                it.updateDate.convertTimestampToDate(
                    xValuesDateFormatPattern(currentChartInterval)
                )
            )
        }
    }

    // Chart x-axis label format for the selected interval
    private fun xValuesDateFormatPattern(currentInterval: GraphInterval): String {
        return when (currentInterval) {
            GraphInterval.DAILY -> "HH:mm"
            GraphInterval.WEEKLY, GraphInterval.MONTHLY,
            GraphInterval.THREE_MONTHS, GraphInterval.SIX_MONTHS -> "dd MMM"
            GraphInterval.YEARLY -> "MMM"
            GraphInterval.FIVE_YEARS, GraphInterval.ALL -> "yyyy"
            else -> ""
        }
    }

    /**
     * The x value is the list index, not the timestamp, so the labels from getFormattedXValues
     * line up by position; closes 40.1 and 41.0 become (0, 40.1) and (1, 41.0).
     */
    internal fun getFormattedYValues() = arrayListOf<Entry>().apply {
        assetArchives.forEachIndexed { index, assetArchive ->
            add(
                Entry(
                    (index).toFloat(), assetArchive.close.toFloat()
                )
            )
        }
    }

    /**
     * Returns only the direction of change between the first and last close: first 40 and last 42
     * give 1.0, equal values give 0.0, and a drop gives -1.0.
     */
    internal fun calculateChangeRate(): Double {
        val first = assetArchives.firstOrNull()?.close.orZero()
        val last = assetArchives.lastOrNull()?.close.orZero()
        return if (first > last) -1.0 else if (last == first) 0.0 else 1.0
    }

    internal fun updateUI() {
        // Each success closure calls this method, and the list is emitted only after news, chart
        // data and provinces have all arrived; until then, each call does nothing.
        if (fuelNews.isNotEmpty() && assetChart.chartData.isNotEmpty()
            && fuelHeader.provinces.isNotEmpty()
        ) {
            arrayListOf<Any>().apply {
                add(currentFuelType)
                add(assetChart)
                add(fuelHeader)
                addAll(fuel.prices)
                add(newsTitle)
                addAll(fuelNews)
                // Index 3 is right after the tab, chart and header rows, so the ad object goes in
                // front of the first price row.
                safeInsert(3, getAppLovinAd())
            }.also { setState(Success(it)) }
        }
    }


}
