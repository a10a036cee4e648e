/*
 * Suspend block that reports false to the completion callback each time it runs, without touching
 * its scope.
 */
package com.Synovel.presentation.search.v2

import kotlinx.coroutines.CoroutineScope

internal class SearchViewModelV2ToggleFavoriteClosure1x2x1(
    private val onComplete: (Boolean) -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete(false)
    }
}
