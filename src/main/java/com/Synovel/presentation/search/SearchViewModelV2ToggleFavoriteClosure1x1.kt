/*
 * A suspending block that maps a favorite toggle result to the completion callback: Added and
 * Removed both report true, and Error reports false.
 */
package com.Synovel.presentation.search

import com.Synovel.domain.use_case.ToggleFavoriteUseCase
import kotlinx.coroutines.CoroutineScope

internal class SearchViewModelV2ToggleFavoriteClosure1x1(
    private val result: ToggleFavoriteUseCase.ToggleResult,
    private val onComplete: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both successful results send true, so the callback cannot tell an add from a removal.
        when (result) {
            is ToggleFavoriteUseCase.ToggleResult.Added,
            is ToggleFavoriteUseCase.ToggleResult.Removed -> {
                onComplete.invoke(true)
            }

            is ToggleFavoriteUseCase.ToggleResult.Error -> {
                onComplete.invoke(false)
            }

        }
    }
}
