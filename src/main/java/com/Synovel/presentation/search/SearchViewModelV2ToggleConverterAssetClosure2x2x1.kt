/*
 * A suspending block that passes false to the stored completion callback when it is invoked in a
 * coroutine scope.
 */
package com.Synovel.presentation.search

import kotlinx.coroutines.CoroutineScope

internal class SearchViewModelV2ToggleConverterAssetClosure2x2x1(
    private val onComplete: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete.invoke(false)
    }
}
