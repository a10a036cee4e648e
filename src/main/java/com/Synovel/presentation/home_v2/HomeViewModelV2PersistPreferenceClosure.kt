/*
 * Saves value under key through the view model's dataStoreManager, choosing saveString or
 * saveBoolean by runtime type. A null value or any other type saves nothing.
 */
package com.Synovel.presentation.home_v2

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelV2PersistPreferenceClosure(
    private val value: Any?,
    private val viewModel: HomeViewModelV2,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (value) {
            is String -> viewModel.dataStoreManager.saveString(key, value)
            is Boolean -> viewModel.dataStoreManager.saveBoolean(key, value)
        }
    }
}
