/*
 * Saves one preference value under key through the view model's dataStoreManager, choosing the
 * typed save call from the value's runtime type.
 */
package com.Synovel.presentation.market

import kotlinx.coroutines.CoroutineScope

internal class MarketViewModelPersistPreferenceClosure(
    private val value: Any?,
    private val viewModel: MarketViewModel,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    // Values of other types are ignored.
    override suspend fun invoke(scope: CoroutineScope) {
        // A null value matches none of the is-checks, so nothing is written, and the save
        // completes before invoke returns.
        when (value) {
            is String -> viewModel.dataStoreManager.saveString(key, value)
            is Boolean -> viewModel.dataStoreManager.saveBoolean(key, value)
            is Int -> viewModel.dataStoreManager.saveInt(key, value)
        }
    }
}
