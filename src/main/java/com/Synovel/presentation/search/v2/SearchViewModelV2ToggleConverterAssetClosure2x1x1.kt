/*
 * Suspend block that ignores its coroutine scope and hands true to the completion callback when
 * invoked.
 */
package com.Synovel.presentation.search.v2

import kotlinx.coroutines.CoroutineScope

internal class SearchViewModelV2ToggleConverterAssetClosure2x1x1(
    private val onComplete: (Boolean) -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete(true)
    }
}
