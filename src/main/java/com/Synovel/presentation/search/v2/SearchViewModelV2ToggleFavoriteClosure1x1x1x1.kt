/*
 * Suspend block that passes the success flag fixed at construction to the completion callback,
 * ignoring its scope.
 */
package com.Synovel.presentation.search.v2

import kotlinx.coroutines.CoroutineScope

internal class SearchViewModelV2ToggleFavoriteClosure1x1x1x1(
    private val onComplete: (Boolean) -> Unit,
    private val success: Boolean
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete(success)
    }
}
