/*
 * Loads one asset by key into `asset`, can overwrite its shown prices with an archived record, and
 * posts a buy or sell operation to the wallet whose id comes from saved state. Each request runs
 * in viewModelScope and reports only through emitted events: a specific success event per
 * operation, or Failure carrying the error message. Callers read `asset` after AssetFetched or
 * AssetFetchedFromArchive arrives. fetchAsset needs to succeed first, because the archive update
 * copies the existing asset and adding an operation sends its key.
 */
package com.Synovel.presentation.wallet.operations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.AssetEvent
import com.Synovel.common.base.BaseResponse
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase
import com.Synovel.domain.use_case.remote.post.AddAssetToWalletUseCase
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WalletOperationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchAssetUseCase: FetchAssetUseCase,
    private val addAssetToWalletUseCase: AddAssetToWalletUseCase,
    private val fetchAssetArchiveUseCase: FetchAssetArchiveUseCase,
) : BaseViewModel() {
    /**
     * Read once at construction; when "wallet_id" is absent this stays null, and addAssetToWallet
     * then launches nothing and emits no event.
     */
    private var walletId = savedStateHandle.get<Int>("wallet_id")
    /**
     * Written only by the fetch callbacks, so it stays null until fetchAsset succeeds.
     */
    var asset: Asset? = null
        private set

    fun addAssetToWallet(
        operation: WalletOperationType,
        amount: Double,
        price: Double,
        currency: String,
        timestamp: Long,
        extraCost: Double?,
        keepProceeds: Int?,
        deductFromCash: Int?,
        note: String?
    ) {
        walletId?.let { walletId ->
            viewModelScope.launch {
                // BUYING maps to 1 and every other operation type maps to -1, so the amount's
                // direction travels as a separate sign argument.
                val operationSign = if (operation == WalletOperationType.BUYING) 1 else -1
                // Without a prior successful fetchAsset, an empty key is sent.
                val assetKey = asset?.assetKey ?: ""

                val result = addAssetToWalletUseCase(
                    walletId,
                    operationSign,
                    assetKey,
                    amount,
                    price,
                    currency,
                    timestamp,
                    extraCost,
                    keepProceeds,
                    deductFromCash,
                    note.orEmpty()
                )
                // Success emits AssetAddedToWallet and error emits Failure with the message; the
                // error code is not used.
                result.onSuccess(::onAddAssetSuccess)
                result.onError(::onAddAssetError)
            }
        }
    }

    private fun onAddAssetSuccess(response: BaseResponse<Any>) {
        emitEvent(AssetEvent.AssetAddedToWallet)
    }

    private fun onAddAssetError(errorMessage: String, errorCode: Int?) {
        emitEvent(Failure(errorMessage))
    }

    fun fetchAsset(assetKey: String) {
        viewModelScope.launch {
            // The requested fields are sent as one comma-joined string, for example
            // "asset_key,asset_name,asset_type,…".
            val result = fetchAssetUseCase(
                assetKey, listOf(
                    "asset_key",
                    "asset_name",
                    "asset_type",
                    "full_name",
                    "image",
                    "latest_value",
                    "change_rate",
                    "change_amount",
                    "ask",
                    "bid",
                    "latest_value_str",
                    "bid_str",
                    "ask_str",
                    "change_rate_str",
                    "change_amount_str",
                    "image",
                    "latest_value_try",
                    "latest_value_try_str",
                    "source_full_name",
                ).joinToString(",")
            )
            result.onSuccess(::onAssetFetched)
            result.onError(::onFetchAssetError)
        }
    }

    private fun onAssetFetched(response: Asset) {
        // Replaces any previously fetched asset, including one already updated from the archive.
        asset = response
        emitEvent(AssetEvent.AssetFetched)
    }

    private fun onFetchAssetError(errorMessage: String, errorCode: Int?) {
        emitEvent(Failure(errorMessage))
    }

    fun fetchAssetFromArchive(assetKey: String, timestamp: Long) {
        viewModelScope.launch {
            // Archive window: three days (in seconds, as the timestamp) starting at the given timestamp
            val result = fetchAssetArchiveUseCase(
                assetKey,
                timestamp,
                timestamp + (60L * 60 * 72)
            )
            result.onSuccess(::onArchiveFetched)
            result.onError(::onFetchArchiveError)
        }
    }

    private fun onArchiveFetched(response: AssetArchiveResponse) {
        // Only the first archive record is used; an empty archive leaves `asset` unchanged.
        val archive = response.archive.firstOrNull()

        if (archive != null) {
            // If no asset was fetched yet, `asset` stays null. Both the latest value and bid
            // strings come from the record's close, while ask comes from selling.
            asset = asset?.copy(
                latestValueStr = archive.close.formatNumber(),
                latestValueTryStr = archive.closeTry.formatNumber(),
                bidStr = archive.close.formatNumber(),
                ask = archive.selling,
                askStr = archive.selling.formatNumber()
            )
        }
        // Emitted whether or not a record was found, so listeners cannot tell from the event alone
        // that prices changed.
        emitEvent(AssetEvent.AssetFetchedFromArchive)
    }

    private fun onFetchArchiveError(errorMessage: String, errorCode: Int?) {
        emitEvent(Failure(errorMessage))
    }
}
