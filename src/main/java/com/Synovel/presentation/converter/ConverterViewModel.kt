/*
 * Runs an asset converter screen. It watches the repository's ordered asset keys, fetches market
 * data for those keys plus USD, and keeps the results in assetMap. It then rebuilds
 * displayedAssets in the user's order and emits it as a SuccessState. Each user action (select,
 * type an amount, switch value type, edit, reorder, delete, cancel) copies the entries in
 * assetMap, recomputes calculatedPrice through calculateValue, refreshes and emits on Main.
 * orderLock guards assetKeyOrder and assetsLock guards displayedAssets; where both are held,
 * assetsLock is taken first. An empty key list leads to a DataStore migration or to default keys
 * instead of a fetch.
 */
package com.Synovel.presentation.converter

import androidx.lifecycle.viewModelScope
import catalog.AssetCategoryCatalog
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.isSuccess
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.parseLiraAmount
import com.Synovel.common.utils.extension.parseFormattedDouble
import com.Synovel.data.repository.ConverterAssetRepository
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import currencyconverter.ConverterAsset
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class ConverterViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val fetchAssetsUseCase: FetchAssetsUseCase,
    internal val dataStoreManager: DataStoreManager,
    private val converterAssetRepository: ConverterAssetRepository,
) : BaseViewModel() {

    /**
     * Every fetched asset, keyed by assetKey, including USD and any key not in the user's order.
     * It is read and replaced from Default, IO and Main coroutines, so it is a concurrent map.
     */
    private val assetMap by lazy {
        ConcurrentHashMap<String, ConverterAsset>()
    }
    /**
     * The user's key order. It is only touched under orderLock, and callers iterate over a copied
     * snapshot.
     */
    private val assetKeyOrder by lazy {
        LinkedHashSet<String>()
    }
    /**
     * Rebuilt in assetKeyOrder order and holding only keys that have data in assetMap. It is
     * guarded by assetsLock.
     */
    private val displayedAssets by lazy {
        LinkedHashMap<String, ConverterAsset>()
    }

    private val orderLock = Any()
    private val assetsLock = Any()

    /**
     * The asset whose key matches the catalog's base key, set in storeAssets. Until it exists,
     * calculateValue returns 0.
     */
    private var baseAsset: ConverterAsset? = null
    /**
     * The asset the typed amount refers to. storeAssets and refreshDisplayedAssets replace it with
     * the current object for the same key.
     */
    private var selectedAsset: ConverterAsset? = null
    /**
     * Position in assetKeyOrder of the asset flagged isSelected. Only updateSelectedIndex writes
     * it.
     */
    var selectedIndex: Int = 0
        private set

    var isSelectionMode = false
        private set
    var isEditMode = false
        private set
    /**
     * Numeric form of amountInput. It is reset to 1.0 on a new selection and whenever parsing
     * yields NaN.
     */
    private var amount = 1.0
    var valueType = AssetValueType.LATEST_VALUE
    var amountInput = ""

    /**
     * Observation starts at construction, so keys load without any call from the screen.
     */
    init {
        observeConverterAssets()
    }

    internal fun emitDisplayedAssets() {
        // Copied under the lock so emitting never iterates while refreshDisplayedAssets clears the
        // map.
        val assetValues = synchronized(assetsLock) { displayedAssets.values.toList() }
        emitEvent(SuccessState(ArrayList(assetValues)))
    }

    private fun fetchAssetsInfo() {
        viewModelScope.launch {
            val keysToFetch = synchronized(orderLock) { assetKeyOrder.toCollection(ArrayList()) }
            // USD is always requested, even when it is not in the user's order. If it is already
            // there, it appears twice in the joined key string.
            keysToFetch.add("USD")
            val keys = keysToFetch.joinToString(",")
            val response = fetchAssetsUseCase(
                assetKey = keys,
                fields = "asset_key,asset_type,asset_name,full_name,image,latest_value,latest_value_try,bid,ask",
            )

            response.onSuccess { data ->
                storeAssets(data.map { it.toConverterAsset() })
            }

            response.onError { message, _ ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
            // A failed fetch stops here after the snackbar, so the display is not rebuilt.
            if (!response.isSuccess) return@launch
            // Prepare asset values on Default dispatcher
            withContext(Dispatchers.Default) {
                refreshDisplayedAssets()
            }
            // Update UI on Main dispatcher
            withContext(Dispatchers.Main) {
                emitDisplayedAssets()
            }
        }
    }

    /**
     * Comma is the decimal separator. The first three branches keep the typed tail that number
     * formatting would drop. For example, "5," yields the formatted 5 followed by "," and "1,50"
     * yields the formatted 1 followed by ",50".
     */
    fun formatAmountInput(): String {
        // Handle different input formats up to maximum input length 13
        return when {
            amountInput.lastOrNull() == ',' -> {
                val numericalInput = amountInput.dropLast(1)
                numericalInput.toDoubleOrNull().formatNumber() + ","
            }

            amountInput.takeLast(2) == ",0" -> {
                val numericalInput = amountInput.dropLast(2)
                numericalInput.toDoubleOrNull().formatNumber() + ",0"
            }

            // The integer part is reformatted and the fraction after the first comma is kept
            // verbatim, so trailing zeros survive.
            amountInput.lastOrNull() == '0' && amountInput.contains(',') -> {
                val split = amountInput.split(",")
                split[0].parseFormattedDouble().formatNumber() + "," + split[1]
            }

            else -> {
                // Anything else is shown from the parsed amount with at most MAX_INPUT_LENGTH
                // digits.
                amount.formatNumber(maxDigits = MAX_INPUT_LENGTH)
            }
        }
    }

    /**
     * An empty stored string falls back to LATEST_VALUE. A stored name that matches no enum
     * constant makes valueOf throw IllegalArgumentException.
     */
    suspend fun getAssetValueType() {
        return withContext(Dispatchers.IO) {
            val userValueTypeString = dataStoreManager.readString(CONVERTER_VALUE_TYPE_KEY)
            val userValueType =
                if (userValueTypeString.isNotEmpty()) {
                    AssetValueType.valueOf(userValueTypeString)
                } else {
                    AssetValueType.LATEST_VALUE
                }
            valueType = userValueType
        }
    }

    /**
     * Does nothing until data has been stored. The selected asset's price is not recomputed here;
     * refreshDisplayedAssets later sets it from formatAmountInput.
     */
    private fun handleConvertOperation() {
        if (assetMap.isEmpty()) return
        viewModelScope.launch(Dispatchers.Default) {
            assetMap.values.forEach { oldValue ->
                val newValue = oldValue.copy()
                // The selected asset keeps the amount typed by the user
                if (newValue.assetKey != selectedAsset?.assetKey) {
                    val value = calculateValue(oldValue)
                    newValue.calculatedPrice = value.formatNumber()
                }
                assetMap[oldValue.assetKey] = newValue
            }
            refreshDisplayedAssets()
            //emit the updated displayed assets after conversion
            withContext(Dispatchers.Main) {
                emitDisplayedAssets()
            }
        }
    }

    /**
     * Returns "" when deletion starts and a message otherwise. Deletion needs more than two keys:
     * with 3 keys one is removed, leaving 2; with 2 the message is returned. The removal runs
     * asynchronously, and this method does not refresh the list itself.
     */
    fun handleDeleteAction(assetKey: String): String {
        isSelectionMode = false
        val assetSize = synchronized(orderLock) { assetKeyOrder.size }
        return if (assetSize > MINIMUM_ASSET_SIZE_AFTER_DELETE) {
            viewModelScope.launch { converterAssetRepository.removeConverterAsset(assetKey) }
            "" // Success - no error message
        } else {
            resourcesProvider.getString(R.string.must_have_at_least_two_item)
        }
    }

    /**
     * Every entry is flagged for editing. refreshDisplayedAssets also copies isEditMode onto each
     * asset.
     */
    fun handleEditAction() {
        isEditMode = true
        isSelectionMode = false
        viewModelScope.launch(Dispatchers.Default) {
            assetMap.values.forEach { oldValue ->
                val newValue = oldValue.copy()
                newValue.isEditActive = true
                assetMap[oldValue.assetKey] = newValue
            }
            refreshDisplayedAssets()
            // Update UI on Main dispatcher
            withContext(Dispatchers.Main) {
                emitDisplayedAssets()
            }
        }
    }

    fun handleSaveUpdatedAssetKeys(newOrder: List<Any>) {
        // Items of the reordered list that are not ConverterAsset are dropped before the keys are
        // taken.
        val neworderAssets = newOrder.filterIsInstance<ConverterAsset>()
        val assetKeysInOrder = neworderAssets.map { it.assetKey }
        isEditMode = false
        isSelectionMode = false

        // Persist the new order - Flow observer will handle the UI update with migration check
        viewModelScope.launch(Dispatchers.IO) {
            assetMap.values.forEach { oldValue ->
                val newValue = oldValue.copy()
                newValue.isEditActive = false
                assetMap[oldValue.assetKey] = newValue
            }
            // This method emits nothing itself. The key flow observer replaces assetKeyOrder and
            // calls fetchAssetsInfo for each new key list it receives.
            converterAssetRepository.updateConverterAssetsOrder(assetKeysInOrder)
        }
    }

    /**
     * Selection mode is switched on even when the key has no data and the method returns early.
     */
    fun handleSelectionAction(assetKey: String) {
        isSelectionMode = true
        // Check if target asset is valid
        val selectedAssetItem = assetMap[assetKey] ?: return
        selectedAsset = selectedAssetItem
        // A new selection starts from amount 1 and an empty input. The selected asset shows "" and
        // every other asset shows its value for one unit of it.
        amount = 1.0
        amountInput = ""
        viewModelScope.launch(Dispatchers.Default) {

            assetMap.values.forEach { oldValue ->
                val newValue = oldValue.copy()
                newValue.isSelected = oldValue.assetKey == assetKey
                newValue.calculatedPrice = if (newValue.isSelected) amountInput else
                    calculateValue(oldValue).formatNumber()
                assetMap[oldValue.assetKey] = newValue
            }
            // Only updateSelectedIndex runs here, not refreshDisplayedAssets, so the copies just
            // built are put into displayedAssets without recomputing prices.
            updateSelectedIndex()
            // Update UI on Main dispatcher
            withContext(Dispatchers.Main) {
                emitDisplayedAssets()
            }
        }
    }

    fun handleUpdateCancellation() {
        isEditMode = false
        isSelectionMode = false

        viewModelScope.launch(Dispatchers.IO) {
            assetMap.values.forEach { oldValue ->
                val newValue = oldValue.copy()
                newValue.isEditActive = false
                assetMap[oldValue.assetKey] = newValue
            }
            // Reload order from database to discard any changes
            val assetKeysFromDb = converterAssetRepository.getConverterAssetKeysInOrder()
            synchronized(orderLock) {
                assetKeyOrder.clear()
                assetKeyOrder.addAll(assetKeysFromDb)
            }
            // Refresh on Default, then update UI on Main (no Flow observer trigger needed)
            withContext(Dispatchers.Default) {
                refreshDisplayedAssets()
            }
            withContext(Dispatchers.Main) {
                emitDisplayedAssets()
            }
        }
    }

    private suspend fun insertDefaultAssets() {
        val defaultAssets = resourcesProvider.getStringArray(R.array.default_converter_asset_keys)
        converterAssetRepository.initializeWithDefaultAssets(defaultAssets)
    }

    private suspend fun migrateFromDataStoreIfNeeded() {
        val saveData = dataStoreManager.readString(CONVERTER_USER_ASSET_KEYS)
        // Blank items are filtered out, so an empty or comma-only stored string counts as no saved
        // data.
        val assetList = saveData.split(",").filter { it.isNotBlank() }
        if(assetList.isNotEmpty()) {
            // There's existing data in DataStore - migrate it to the repository
            converterAssetRepository.initializeWithDefaultAssets(assetList)
            // Clearing the key after migrating means a later empty key list takes the
            // default-assets path instead of migrating again.
            dataStoreManager.saveString(CONVERTER_USER_ASSET_KEYS, "")
        } else {
            // No saved data - insert default assets
            insertDefaultAssets()
        }
    }

    private fun observeConverterAssets() {
        // Observe the repository Flow for real-time updates
        converterAssetRepository.getConverterAssetKeysFlow()
            .onEach { assetKeys ->
                val hasData = synchronized(orderLock) {
                    // Each emission fully replaces the order. An empty emission leaves
                    // assetKeyOrder empty.
                    assetKeyOrder.clear()
                    if (assetKeys.isNotEmpty()) {
                        assetKeyOrder.addAll(assetKeys)
                        true
                    } else {
                        false
                    }
                }
                
                if (hasData) {
                    fetchAssetsInfo()
                } else {
                    // Handle migration check and insert default assets if needed
                    migrateFromDataStoreIfNeeded()
                }
            }
            .launchIn(viewModelScope)
    }

    // Helper methods
    private fun storeAssets(assets: List<ConverterAsset>) {
        // Entries are replaced one by one. Keys missing from the response keep their earlier data.
        // baseAsset and selectedAsset are re-pointed so later calculations use fresh prices.
        assets.forEach { asset ->
            if (asset.assetKey == AssetCategoryCatalog.getBaseAssetKey()) {
                baseAsset = asset
            }
            if (asset.assetKey == selectedAsset?.assetKey) {
                selectedAsset = asset
            }
            assetMap[asset.assetKey] = asset
        }
    }

    /**
     * Mutates the asset objects held in assetMap directly rather than copies. When nothing is
     * selected, the first key in order becomes the selection. For example, with order [USD, EUR]
     * and no selection, USD is priced 0 because there is no selected asset, then isBaseAssetAt
     * overwrites that with "1" and marks it selected. EUR is then computed against USD.
     */
    internal fun refreshDisplayedAssets() {
        synchronized(assetsLock) {
            displayedAssets.clear()
            synchronized(orderLock) { assetKeyOrder.toList() }
                .forEachIndexed { index, key ->
                    assetMap[key]?.let { asset ->
                        asset.calculatedPrice = if (asset.assetKey == selectedAsset?.assetKey)
                            formatAmountInput() else
                            calculateValue(asset).formatNumber()
                        asset.isSelected = isBaseAssetAt(index, asset)
                        asset.isEditActive = isEditMode
                        // Updating selectedAsset inside the loop makes every later key in this
                        // pass convert relative to the asset just chosen.
                        if (asset.isSelected) selectedAsset = asset
                        displayedAssets[key] = asset
                    }
                }
        }
    }

    fun updateConverterAssets() {
        viewModelScope.launch {
            fetchAssetsInfo()
        }
    }

    fun updateConverterValueType(assetValueType: AssetValueType) {
        valueType = assetValueType
        viewModelScope.launch(Dispatchers.Default) {
            handleConvertOperation()
            // Perform disk I/O on the IO dispatcher
            withContext(Dispatchers.IO) {
                dataStoreManager.saveString(CONVERTER_VALUE_TYPE_KEY, assetValueType.name)
            }
        }
    }

    fun onAmountChanged() {
        val parsedAmount = amountInput.parseLiraAmount()
        amount = if (parsedAmount.isNaN()) {
            1.0
        } else {
            parsedAmount
        }
        handleConvertOperation()
    }

    /**
     * Only overwrites or adds entries in displayedAssets and never clears it. Takes locks in the
     * same order as refreshDisplayedAssets.
     */
    private fun updateSelectedIndex() {
        // Use same lock as refreshDisplayedAssets to avoid race
        synchronized(assetsLock) {
            synchronized(orderLock) { assetKeyOrder.toList() }
                .forEachIndexed { index, key ->
                    assetMap[key]?.let { asset ->
                        if (asset.isSelected) {
                            // If several assets were flagged, the last one in order wins.
                            selectedIndex = index
                        }
                        displayedAssets[key] = asset
                    }
                }
        }
    }

    /**
     * Result = amount × selected value ÷ target value. Coin and "ons" targets are then divided by
     * the base asset's value, and coin or "ons" sources are multiplied by it. For example, amount
     * 1, selected non-coin value 30, coin target value 2 and base value 30 give 30 ÷ 2 = 15, then
     * 15 ÷ 30 = 0.5. When both sides are coins, the two adjustments cancel.
     */
    private fun calculateValue(targetAsset: ConverterAsset): Double {
        // Safely capture references to avoid NPE
        val base = selectedAsset ?: return 0.0
        val baseAssetLocal = baseAsset ?: return 0.0
        var newValue = amount * (base.getValue(
            valueType
        ) / targetAsset.getValue(valueType))

        targetAsset.let {
            newValue = when {
                it.assetType != AssetType.COIN.type && it.assetKey.lowercase() == "ons" -> {
                    newValue / baseAssetLocal.getValue(valueType)
                }

                it.assetType == AssetType.COIN.type -> {
                    newValue / baseAssetLocal.getValue(valueType)
                }

                else -> newValue
            }
        }

        base.let {
            newValue = when {
                it.assetType != AssetType.COIN.type && it.assetKey.lowercase() == "ons" -> {
                    newValue * baseAssetLocal.getValue(valueType)
                }

                it.assetType == AssetType.COIN.type -> {
                    newValue * baseAssetLocal.getValue(valueType)
                }

                else -> newValue
            }
        }

        // Division by a zero value gives Infinity, and 0 ÷ 0 gives NaN. Both are reported as 0.
        return if (abs(newValue) > Double.MAX_VALUE || newValue.isNaN()) 0.0 else newValue
    }

    /**
     * When nothing is selected, index 0 is chosen as a side effect and its price is forced to "1".
     */
    private fun isBaseAssetAt(index: Int, asset: ConverterAsset): Boolean {
        return if (selectedAsset == null && index == 0) {
            asset.calculatedPrice = "1"
            true
        } else {
            asset.assetKey == selectedAsset?.assetKey
        }
    }

    companion object {
        /**
         * Passed as maxDigits when formatting the parsed amount.
         */
        private const val MAX_INPUT_LENGTH = 13
        /**
         * Deletion needs strictly more keys than this, so two always remain.
         */
        private const val MINIMUM_ASSET_SIZE_AFTER_DELETE = 2
        private const val CONVERTER_VALUE_TYPE_KEY = "com.synovel.converter.value.type"
        private const val CONVERTER_USER_ASSET_KEYS = "synovel.user.converter.asset.keys"
    }
}
