/*
 * Wraps the held ConverterViewModel's emitDisplayedAssets call in a suspend function that receives
 * a CoroutineScope.
 */
package com.Synovel.presentation.converter

import kotlinx.coroutines.CoroutineScope

internal class ConverterViewModelHandleUpdateCancellationClosure1x4(
    private val model: ConverterViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitDisplayedAssets()
    }
}
