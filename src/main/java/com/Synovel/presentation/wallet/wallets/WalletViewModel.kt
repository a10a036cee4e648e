/*
 * Backs the wallets list. fetchWallets() loads the saved currency and visibility, fetches the
 * wallets, caches them and refills the shared id-to-name map. It then emits a WalletsSuccess event
 * with every portfolio stamped with the current display settings. Add, update and delete each run
 * their call, report the matching WalletListEvent and refetch. Errors are emitted as Failure
 * events, and cancellations are ignored. Changes to display settings are saved asynchronously and
 * re-emitted from the cache without animation.
 */
package com.Synovel.presentation.wallet.wallets

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.CommentEvent
import com.Synovel.common.base.Failure
import com.Synovel.common.base.WalletListEvent
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.domain.model.wallet.Wallets
import com.Synovel.domain.use_case.remote.delete.DeleteWalletUseCase
import com.Synovel.domain.use_case.remote.get.FetchWalletsUseCase
import com.Synovel.domain.use_case.remote.patch.UpdateWalletUseCase
import com.Synovel.domain.use_case.remote.post.AddWalletUseCase
import com.Synovel.presentation.wallet.Wallet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val fetchWalletsUseCase: FetchWalletsUseCase,
    private val addWalletUseCase: AddWalletUseCase,
    private val updateWalletUseCase: UpdateWalletUseCase,
    private val deleteWalletUseCase: DeleteWalletUseCase
) : BaseViewModel() {

    /**
     * Last fetched result, reused by emitWallets() so that display changes re-emit without a new
     * request. It is null until the first successful fetch.
     */
    private var wallets: Wallets? = null
    private var currencyType: CurrencyValueType = CurrencyValueType.TRY
    private var balanceVisible: Boolean = true

    fun getUiState(): Flow<CommentEvent?> = events

    fun isBalanceVisible(): Boolean = balanceVisible

    fun getCurrencyType(): CurrencyValueType = currencyType

    /**
     * There is no same-value check here, so repeating the current value still saves it and emits
     * again.
     */
    fun setBalanceVisible(visible: Boolean) {
        balanceVisible = visible
        viewModelScope.launch {
            dataStoreManager.saveBoolean("wallet_current_value_visible", visible)
        }
        emitWallets(false)
    }

    fun setCurrencyType(type: CurrencyValueType) {
        if (currencyType == type) return
        currencyType = type
        // Stored as the ordinal, so the declaration order of CurrencyValueType must stay fixed.
        // Reordering it would change which currency a saved number means.
        viewModelScope.launch {
            dataStoreManager.saveInt("wallet_currency_type", type.ordinal)
        }
        emitWallets(false)
    }

    fun fetchWallets() {
        // Settings are read before the request, so the emit after success already uses them. A
        // stored index of 1 picks the second entry, while any index outside the entries, such as
        // -1, falls back to TRY.
        viewModelScope.launch {
            // The same keys as the wallet detail screens, so both show one currency and visibility.
            currencyType = CurrencyValueType.entries
                .getOrElse(dataStoreManager.readInt("wallet_currency_type")) { CurrencyValueType.TRY }
            balanceVisible = dataStoreManager.readBoolean("wallet_current_value_visible", true)
            when (val result = fetchWalletsUseCase()) {
                ApiCancelled -> {}
                is ApiError -> emitEvent(Failure(result.message, result.code))
                is ApiSuccess -> {
                    wallets = result.data
                    // Cleared first, so wallets that no longer come back drop out of the shared
                    // map before it is refilled from this response.
                    Wallet.walletsMap.clear()
                    result.data.portfolios.forEach { Wallet.walletsMap[it.id] = it.name }
                    // Only freshly fetched data animates; setting changes call emitWallets(false).
                    emitWallets(true)
                }
            }
        }
    }

    fun addWallet(name: String) = runAndRefetch(WalletListEvent.WalletAdded) { addWalletUseCase(name) }

    fun updateWallet(id: Int, name: String) = runAndRefetch(WalletListEvent.WalletUpdated) { updateWalletUseCase(id, name) }

    fun deleteWallet(id: Int) = runAndRefetch(WalletListEvent.WalletDeleted) { deleteWalletUseCase(id) }

    private fun runAndRefetch(done: WalletListEvent, call: suspend () -> ApiResult<*>) {
        viewModelScope.launch {
            when (val result = call()) {
                ApiCancelled -> {}
                is ApiError -> emitEvent(Failure(result.message, result.code))
                is ApiSuccess -> {
                    // The done event is emitted before the refetch, which runs in its own
                    // coroutine, so the new list arrives after it. A failed call skips the
                    // refetch.
                    emitEvent(done)
                    fetchWallets()
                }
            }
        }
    }

    private fun emitWallets(shouldAnimate: Boolean) {
        // Before the first successful fetch there is nothing to emit, so this returns silently.
        val data = wallets ?: return
        val portfolios = data.portfolios.map {
            it.copy(currencyType = currencyType, isValuesVisible = balanceVisible)
        }
        emitEvent(WalletListEvent.WalletsSuccess(data.summary, portfolios, shouldAnimate))
    }
}
