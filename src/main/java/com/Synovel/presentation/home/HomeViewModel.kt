/*
 * Builds the home screen list from portfolio assets and lists stored in the repository, live web
 * socket updates and Firebase Remote Config sliders. connectToSocket reads the saved view
 * settings, loads the stored assets and lists to build the socket subscription keys, and fetches
 * sliders. It then either renders at once or opens the socket. The handle methods fill
 * orderedAssetsMap, defaultsAssets and portfolioLists, and createUIData emits a list only when
 * every stored asset and list has a received counterpart, sorting first when needed. In edit mode,
 * reorders and deletions act on localAssets, and saveOrderChanges persists that order locally and
 * remotely.
 */
package com.Synovel.presentation.home

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Info
import com.Synovel.common.base.Success
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.Managers.WebSocketManager
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.User
import com.Synovel.common.utils.constants.CommonConstant
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.swap
import com.Synovel.common.utils.extension.toList
import com.Synovel.data.local.enitity.ListItemEntity
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.model.Sliders
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.asset_model.MarketAsset
import com.Synovel.domain.model.list_model.PortfolioList
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.remote.delete.delete_asset.DeletePortfolioAssetUseCase
import com.Synovel.domain.use_case.remote.get.fetch_dashboard_assets.FetchDashboardAssetsUseCase
import com.Synovel.presentation.market.SortInfo
import com.Synovel.presentation.market.adapter.AssetPriceChange
import com.Synovel.presentation.market.adapter.AssetValueType
import com.Synovel.presentation.market.adapter.CurrencyValueType
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase
import com.Synovel.refactor.presentation.home.ListReceived
import com.Synovel.refactor.presentation.home.MarketAssetReceived
import com.Synovel.refactor.presentation.home.SparklineReceived
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import java.text.Collator
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Keeps its screen state in the maps and flags below, so results depend on the order in which
 * connectToSocket, socket messages and user actions arrive.
 */
class HomeViewModel @Inject constructor(
    internal val resourcesProvider: ResourcesProvider,
    private val portfolioRepository: PortfolioRepository,
    private val fetchDashboardAssetsUseCase: FetchDashboardAssetsUseCase,
    private val addAssetsToPortfolioUseCase: AddAssetsToPortfolioUseCase,
    private val deletePortfolioAssetUseCase: DeletePortfolioAssetUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * While true, createUIData and createNetworkUIData emit only sortable rows built from
     * localAssets, with no sliders, live assets or lists.
     */
    var isEditing = false
    /**
     * Set during getSocketParameters when any stored asset is a coin, a commodity or the ONS gold
     * key, and reset by clearForSocketParams.
     */
    var isPortfolioDollarAssetContains = false
    /**
     * True while a sort runs off the main thread, which makes checkAllDataFetched fail so updates
     * arriving meanwhile emit nothing.
     */
    private var isSorting = false
    var shouldAnimationEnable = false
    private var sliderItemsFetched = false
    /**
     * Becomes true only after both repository reads succeed, so a failed read keeps createUIData
     * from emitting.
     */
    private var socketParamsFetched = false
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private val webSocket by lazy { WebSocketManager() }

    /**
     * Stored portfolio entities keyed by asset key, with insertion order as the user's chosen
     * order that saveOrderChanges persists.
     */
    internal val localAssets by lazy { linkedMapOf<String, PortfolioAssetEntity>() }
    private val localLists by lazy { linkedMapOf<Int, ListItemEntity>() }
    /**
     * Live assets in display order, rebuilt in sorted order by sortAssets, while defaultsAssets
     * keeps the order in which assets arrived.
     */
    internal val orderedAssetsMap by lazy { linkedMapOf<String, MarketAsset>() }
    internal val defaultsAssets by lazy { linkedMapOf<String, MarketAsset>() }
    private val portfolioLists by lazy { linkedMapOf<String, PortfolioList>() }

    private val sliders by lazy { Sliders() }
    /**
     * Subscription keys sent to the socket: two per asset, the key and "s-" plus the key, and one
     * per list, "l" plus its id.
     */
    private val socketParameters by lazy { arrayListOf<String>() }
    private val createPortfolioDataHolder by lazy { CreatePortfolioDataHolder() }

    /**
     * Compares strings with Turkish collation rules, so letters such as ç, ğ or ş sort in Turkish
     * alphabetical order.
     */
    internal val turkishCollator: Collator by lazy {
        Collator.getInstance(Locale.forLanguageTag("tr-TR"))
    }

    private val saveOrderSuccessMessage by lazy {
        resourcesProvider.getString(R.string.changes_saved_successfully)
    }
    private val saveOrderFailureMessage by lazy {
        resourcesProvider.getString(R.string.changes_not_saved_successfully)
    }

    var shouldScrollToTop = true
    var shouldUpdate = true

    /**
     * Starts true, but clearForSocketParams sets it to false, so the first complete data set
     * triggers a sort before anything is shown.
     */
    private var isSorted = true
    val currentSortInfo by lazy {
        SortInfo(resourcesProvider.getString(R.string.default_text))
    }

    /**
     * The view settings below keep these defaults until getViewSettings replaces them with saved
     * values.
     */
    internal var currentAssetValueType: AssetValueType = AssetValueType.LATEST_VALUE
    internal var currentCurrencyValueType: CurrencyValueType = CurrencyValueType.USD
    private var currentPriceChange: AssetPriceChange = AssetPriceChange.DAILY
    private var isSparklineEnabled: Boolean = true

    companion object {
        const val USER_HIDE_SLIDER_TIMESTAMP = "user_hide_slider_timestamp"
    }

    /**
     * Collection starts before any connection, so the collector is already running when
     * connectToSocket opens the socket.
     */
    init {
        collectSocketResponses()
        initializeRemoteConfig()
    }

    /**
     * Clears all cached data, then rebuilds localAssets, localLists and socketParameters from the
     * repository. For example, asset "XAU" adds "XAU" and "s-XAU", and list id 3 adds "l3". If a
     * read throws, the exception is printed and socketParamsFetched stays false.
     */
    private suspend fun getSocketParameters() {
        clearData()
        clearForSocketParams()
        try {
            val assets = portfolioRepository.getAssets()
            val lists = portfolioRepository.getLists()
            assets.forEach { entity ->
                if (entity.assetType == AssetType.COIN.type ||
                    entity.assetType == AssetType.COMMODITY.type ||
                    entity.assetKey == CommonConstant.ONS_GOLD_ASSET_KEY
                ) {
                    isPortfolioDollarAssetContains = true
                }
                localAssets[entity.assetKey] = entity
                socketParameters.addAll(listOf(entity.assetKey, "s-${entity.assetKey}"))
            }
            lists.forEach { entity ->
                localLists[entity.id] = entity
                socketParameters.add("l${entity.id}")
            }
            socketParamsFetched = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearForSocketParams() {
        localAssets.clear()
        localLists.clear()
        portfolioLists.clear()
        socketParameters.clear()
        isPortfolioDollarAssetContains = false
        socketParamsFetched = false
        isSorted = false
    }

    /**
     * collectLatest cancels the handling of an emission still in progress when a newer one
     * arrives.
     */
    private fun collectSocketResponses() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            webSocket.getSocketSharedFlow().collectLatest(HomeViewModelCollectSocketResponsesClosure1x1(this@HomeViewModel))
        }
    }

    /**
     * Copies names, type, images and the current view settings from the stored entity onto the
     * incoming asset. It also carries over any sparkline already held, because a new asset
     * instance would otherwise replace it. Assets without a stored entity are still stored as
     * received.
     */
    internal fun handleAssetReceived(state: MarketAssetReceived) {
        val assetKey = state.asset.getAssetKey()
        val marketAssetInstance = state.asset

        localAssets[assetKey]?.let { localEntity ->
            marketAssetInstance.apply {
                this.assetType = localEntity.assetType
                this.assetName = localEntity.assetName
                this.fullName = localEntity.fullName
                this.imageUrls = Image(localEntity.baseCurrencyImage, localEntity.quoteCurrencyImage)
                this.assetValueType = currentAssetValueType
                this.currencyValueType = currentCurrencyValueType
                this.assetPriceChange = currentPriceChange
                this.isSparklineEnabled = this@HomeViewModel.isSparklineEnabled
                orderedAssetsMap[assetKey]?.getSparkline()?.let {
                    this.setSparkline(it)
                }
            }
        }

        defaultsAssets[assetKey] = marketAssetInstance
        orderedAssetsMap[assetKey] = marketAssetInstance
        createUIData()
    }

    /**
     * Replaces any earlier list with the same id, so repeated updates keep the count equal to
     * localLists.
     */
    internal fun handleListReceived(state: ListReceived) {
        portfolioLists[state.portfolioList.id] = state.portfolioList
        createUIData()
    }

    /**
     * Only assets already received are updated, so a sparkline for an unknown key is dropped.
     */
    internal fun handleSparklineReceived(state: SparklineReceived) {
        defaultsAssets[state.assetKey]?.setSparkline(state.sparkline)
        orderedAssetsMap[state.assetKey]?.setSparkline(state.sparkline)
        createUIData()
    }

    /**
     * Fills orderedAssetsMap from the dashboard use case and renders through createNetworkUIData,
     * which skips the completeness and sort checks; defaultsAssets is left unchanged.
     */
    internal suspend fun handleConnectionError() {
        fetchDashboardAssetsUseCase.invoke().onSuccess { assets ->
            assets.forEach { assetEntity ->
                val asset = assetEntity.toMarketAsset(currentAssetValueType, currentCurrencyValueType)
                orderedAssetsMap[assetEntity.assetKey] = asset
            }
            createNetworkUIData()
        }
    }

    /**
     * Emits sections in this order: sliders, then assets or the create-portfolio placeholder when
     * none exist, then lists. When data is complete but unsorted, it starts a sort instead, and
     * the sort calls back here.
     */
    fun createUIData() {
        if (!checkAllDataFetched()) return
        if (isSorted) {
            val newList = arrayListOf<Any>()

            if (isEditing) {
                newList.addAll(localAssets.values.map { it.toSortAsset() })
            } else {
                if (sliders.sliders.isNotEmpty()) {
                    newList.add(sliders)
                }
                if (orderedAssetsMap.isEmpty()) {
                    newList.add(createPortfolioDataHolder)
                } else {
                    newList.addAll(orderedAssetsMap.values)
                }
                newList.addAll(portfolioLists.values)
            }
            setState(Success(newList))
        } else {
            sortAssets(isUserSortOperation = false)
        }
    }

    /**
     * For example, three stored assets but only two received gives false, and nothing is emitted
     * until the third arrives.
     */
    private fun checkAllDataFetched(): Boolean {
        return orderedAssetsMap.size == localAssets.size &&
                portfolioLists.size == localLists.size &&
                socketParamsFetched &&
                !isSorting
    }

    /**
     * Every slider list held before the fetch is cleared, so a failed parse leaves no sliders.
     * sliderItemsFetched is set even when the fetch or parse throws.
     */
    private suspend fun fetchSlidersFromFirebase() {
        try {
            remoteConfig.fetchAndActivate().await()
            val jsonString = remoteConfig.getString("slider_data")
            sliders.sliders.clear()
            if (jsonString.isNotEmpty()) {
                val newSliders = parseSlidersJson(jsonString)
                Timber.e(newSliders.toString())
                val userHideSliderTimestamp = dataStoreManager.readLong(USER_HIDE_SLIDER_TIMESTAMP)
                // Keep sliders newer than the last dismissal, meant for this app version and visible to the current user
                val filteredSliders = newSliders?.sliders?.filter { sliderItem ->
                    userHideSliderTimestamp < sliderItem.date && sliderItem.versionCode.contains(
                        User.versionCode
                    ) && (
                            (sliderItem.visibility?.guestUsers == true && User.email.isEmpty()) ||
                                    (sliderItem.visibility?.registeredUsers == true && User.email.isNotEmpty()) ||
                                    (sliderItem.visibility?.premiumUsers == true && User.isPremium()) ||
                                    (sliderItem.visibility?.allUsers == true)
                            )
                } ?: emptyList()
                sliders.sliders.addAll(filteredSliders)

            } else {
                Timber.e("Received empty JSON string")
            }
        } catch (e: Exception) {
            Timber.e("Error fetching Remote Config: ${e.message}")
        }
        sliderItemsFetched = true
    }

    /**
     * Returns null on malformed JSON, which the caller turns into an empty slider list.
     */
    private fun parseSlidersJson(jsonString: String): Sliders? {
        return try {
            Gson().fromJson(jsonString, Sliders::class.java)
        } catch (e: Exception) {
            Timber.e("Error parsing slider JSON: ${e.message}")
            null
        }
    }

    /**
     * A zero minimum fetch interval makes every fetchAndActivate call go to the server instead of
     * using cached values.
     */
    private fun initializeRemoteConfig() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Same layout as createUIData but without sliders, since it runs when the socket path has
     * failed.
     */
    private fun createNetworkUIData() {
        val newList = arrayListOf<Any>()
        if (isEditing) {
            newList.addAll(localAssets.values.map { it.toSortAsset() })
        } else {
            if (orderedAssetsMap.isEmpty()) {
                newList.add(createPortfolioDataHolder)
            } else {
                newList.addAll(orderedAssetsMap.values)
            }
            newList.addAll(portfolioLists.values)
        }
        setState(Success(newList))
    }

    /**
     * Reads settings on the IO dispatcher; a missing or unrecognised stored string falls back to
     * the default case of each when.
     */
    private suspend fun getViewSettings() = withContext(Dispatchers.IO) {
        isSparklineEnabled = dataStoreManager.readBoolean("sparkline_enabled", true)
        currentAssetValueType = when (dataStoreManager.readString("com.synovel.value.type")) {
            "BUYING" -> AssetValueType.BUYING
            "SELLING" -> AssetValueType.SELLING
            else -> AssetValueType.LATEST_VALUE
        }
        currentCurrencyValueType =
            if (dataStoreManager.readString("com.synovel.currency.value.type") == "TRY")
                CurrencyValueType.TRY else CurrencyValueType.USD

        currentPriceChange = when (dataStoreManager.readString("com.synovel.price.change")) {
            "WEEKLY" -> AssetPriceChange.WEEKLY
            "YEARLY" -> AssetPriceChange.YEARLY
            "DAILY" -> AssetPriceChange.DAILY
            "MONTHLY" -> AssetPriceChange.MONTHLY
            else -> AssetPriceChange.DAILY
        }
    }

    /**
     * The AtomicReference carries the sorted result out of the closure run on Dispatchers.Default.
     * isSorting blocks emissions until the map is rebuilt in the new order. shouldScrollToTop is
     * true only for user-started sorts.
     */
    private fun sortAssets(isUserSortOperation: Boolean) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            isSorted = false
            isSorting = true
            shouldScrollToTop = isUserSortOperation

            val sortedAssets = AtomicReference<List<MarketAsset>?>()
            withContext(Dispatchers.Default, HomeViewModelSortAssetsClosure1x1(sortedAssets, this@HomeViewModel))

            isSorting = false
            isSorted = true
            orderedAssetsMap.clear()
            sortedAssets.get()!!.forEach { asset ->
                orderedAssetsMap[asset.getAssetKey()] = asset
            }
            createUIData()
        }
    }

    /**
     * Stores the chosen title and icon for the sort header, then re-sorts as a user operation so
     * the list scrolls to the top.
     */
    fun updateAssetOrder(title: String, drawable: Drawable?) {
        this.currentSortInfo.title = title
        this.currentSortInfo.drawable = drawable
        sortAssets(isUserSortOperation = true)
    }

    /**
     * shouldUpdate is cleared only after the edit-mode list has been emitted.
     */
    fun editActionInvoked() {
        isEditing = true
        shouldAnimationEnable = false
        createUIData()
        shouldUpdate = false
    }

     /**
      * The order matters: settings come first so received assets pick them up, and socket keys are
      * needed before connecting. With no keys, createUIData sees zero stored and zero received
      * items and emits the placeholder after a sort.
      */
     fun connectToSocket() {
        viewModelScope.launch(exceptionHandler + Dispatchers.Main) {
            try {
                getViewSettings()
                getSocketParameters()
                fetchSlidersFromFirebase()
                if (socketParameters.isEmpty()) {
                    createUIData()
                } else {
                     webSocket.initializeAndConnect(socketParameters)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun disconnectFromSocket() {
        webSocket.disconnect()
    }

    /**
     * Rebuilds localAssets from a reordered copy, because a LinkedHashMap keeps insertion order
     * and has no positional move.
     */
    fun handleOrderChangedAction(fromPos: Int, toPos: Int) {
        val assetList = localAssets.values.toList()
        assetList.swap(fromPos, toPos)
        localAssets.clear()
        assetList.forEach { localAssets[it.assetKey] = it }
    }

    /**
     * Removes the asset from every map before calling the use case, so the size check in
     * createUIData still matches. Only the bare key leaves socketParameters; its "s-" entry stays.
     */
    fun handleDeleteAction(assetKey: String) {
        viewModelScope.launch {
            try {
                localAssets.remove(assetKey)
                orderedAssetsMap.remove(assetKey)
                defaultsAssets.remove(assetKey)
                socketParameters.remove(assetKey)
                deletePortfolioAssetUseCase.invoke(assetKey)
                shouldUpdate = true
                createUIData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both helpers launch their own coroutines, so this catch only covers errors thrown while
     * launching.
     */
    fun saveOrderChanges() {
        try {
            saveOrderToLocal()
            saveOrder()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A true result from the use case is treated as failure and shown as the failure message;
     * otherwise the success message is sent as Info.
     */
    private fun saveOrder() {
        viewModelScope.launch(exceptionHandler) {
            try {
                val jsonObject = getLocalAssetsJson()
                val isFailed = addAssetsToPortfolioUseCase.invoke(jsonObject.toString())
                if (isFailed) setState(Failure(saveOrderFailureMessage))
                else setState(Info(saveOrderSuccessMessage))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For example, assets A then B become [{"asset_key":"A"},{"asset_key":"B"}], keeping
     * localAssets order.
     */
    private fun getLocalAssetsJson(): JSONArray {
        val jsonArray = JSONArray()
        localAssets.values.forEach { item ->
            jsonArray.put(JSONObject().apply { put("asset_key", item.assetKey) })
        }
        return jsonArray
    }

    /**
     * Deletes every stored asset, then inserts localAssets, so the stored order matches the edited
     * order.
     */
    private fun saveOrderToLocal() {
        viewModelScope.launch(exceptionHandler) {
            portfolioRepository.deleteAllAssets()
            portfolioRepository.insertAllAssets(localAssets.toList())
        }
    }

    /**
     * Leaves socketParameters and all flags untouched; clearForSocketParams resets those.
     */
    fun clearData() {
        orderedAssetsMap.clear()
        defaultsAssets.clear()
        localAssets.clear()
        localLists.clear()
        portfolioLists.clear()
    }

    fun isPortfolioEmpty(): Boolean = orderedAssetsMap.isEmpty()

    /**
     * Replaces each asset with an updated copy in both maps; replacing values of existing keys
     * during forEach does not change the map's structure, so iteration is not disturbed.
     */
    fun updateCurrencyValueType(currencyValueType: CurrencyValueType) {
        currentCurrencyValueType = currencyValueType
        orderedAssetsMap.forEach { (k, v) ->
            v.copy().apply { this.currencyValueType = this@HomeViewModel.currentCurrencyValueType }
                .also { orderedAssetsMap[k] = it; defaultsAssets[k] = it }
        }
        createUIData()
    }

    /**
     * Same copy-and-replace pattern as updateCurrencyValueType, applied to the price change
     * period.
     */
    fun updatePriceChange(assetPriceChange: AssetPriceChange) {
        currentPriceChange = assetPriceChange
        orderedAssetsMap.forEach { (k, v) ->
            v.copy().apply { this.assetPriceChange = assetPriceChange }
                .also { orderedAssetsMap[k] = it; defaultsAssets[k] = it }
        }
        createUIData()
    }

    /**
     * Same copy-and-replace pattern, applied to which price (buying, selling or latest) each asset
     * shows.
     */
    fun updateAssetValue(assetValueType: AssetValueType) {
        currentAssetValueType = assetValueType
        orderedAssetsMap.forEach { (k, v) ->
            v.copy().apply { this.assetValueType = assetValueType }
                .also { orderedAssetsMap[k] = it; defaultsAssets[k] = it }
        }
        createUIData()
    }

    /**
     * Same copy-and-replace pattern, applied to whether sparklines are drawn.
     */
    fun updateGraphSettings(isSparklineEnabled: Boolean) {
        this.isSparklineEnabled = isSparklineEnabled
        orderedAssetsMap.forEach { (k, v) ->
            v.copy().apply { this.isSparklineEnabled = isSparklineEnabled }
                .also { orderedAssetsMap[k] = it; defaultsAssets[k] = it }
        }
        createUIData()
    }

    /**
     * Hides sliders immediately. The saved timestamp also filters out the current sliders on later
     * fetches unless a slider's date is newer.
     */
    fun dismissSlider() {
        sliders.sliders.clear()
        saveDismissTimestamp()
        createUIData()
    }

    /**
     * Stored in seconds since the epoch, the value fetchSlidersFromFirebase compares against each
     * slider's date.
     */
    private fun saveDismissTimestamp() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.saveLong(USER_HIDE_SLIDER_TIMESTAMP, System.currentTimeMillis() / 1000)
        }
    }
}
