/*
 * Loads the wallets that hold one asset and turns them into list rows. It emits either an empty
 * event or a success event carrying a copy of the rows. The asset key and name start from the
 * saved-state handle, and the name can later be replaced by the fragment. Load failures go out as
 * one-time error snackbar events.
 */
package com.Synovel.presentation.asset_detail.wallet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.base.WalletEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.wallet.AssetDetailWalletModel
import com.Synovel.domain.model.wallet.Wallets
import com.Synovel.domain.use_case.remote.get.FetchWalletWithUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AssetDetailWalletViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchWalletWithUseCase: FetchWalletWithUseCase,
) : BaseViewModel() {

    private var assetKey: String? = null
    private var assetName: String? = null

    init {
        assetKey = savedStateHandle.get<String>("assetDetailAssetKeyParam")
        assetName = savedStateHandle.get<String>("assetDetailAssetNameParam")
    }

    /**
     * Rebuilt from scratch on each load, and kept only as the source for the copy emitted in
     * emitSuccess.
     */
    private var items: MutableList<AssetDetailWalletModel> = mutableListOf()

    private fun emitSuccess() {
        // Emits a copy, so the list a collector holds is not cleared when the next load reuses
        // items.
        val itemList = ArrayList<AssetDetailWalletModel>()
        itemList.addAll(items)
        emitEvent(SuccessState(itemList))
    }

    private fun onWalletsLoaded(wallets: Wallets) {
        // Cleared first because fetchWalletWith runs on every resume; without this, rows would
        // pile up as duplicates.
        items.clear()
        if (wallets.portfolios.isEmpty()) {
            emitEvent(WalletEvent.WalletEmpty)
            return
        }

        for (it in wallets.portfolios) {
            // The key was checked as non-null before the fetch; orEmpty only satisfies the
            // nullable type.
            items.add(it.toAssetDetailWalletModel(assetKey.orEmpty()))
        }

        emitSuccess()
    }

    fun fetchWalletWith() {
        // With no asset key the call emits nothing, so the screen keeps whatever state it already
        // shows.
        if (assetKey == null) return
        viewModelScope.launch {
            val result = fetchWalletWithUseCase(assetKey!!)
            result.onSuccess(this@AssetDetailWalletViewModel::onWalletsLoaded)
                .onError { message, _ ->
                    sendOneTimeEvent(SnackbarEvent(message, snackbarType = SnackbarType.ERROR))
                }
        }


    }

    fun getAssetName(): String? {
        return assetName
    }

    fun setAssetName(assetName: String?) {
        this.assetName = assetName
    }

}
