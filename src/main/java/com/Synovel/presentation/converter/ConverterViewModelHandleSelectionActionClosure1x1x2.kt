/*
 * Packages the held ConverterViewModel's emitDisplayedAssets call as a suspend function accepting
 * a CoroutineScope.
 */
package com.Synovel.presentation.converter

import kotlinx.coroutines.CoroutineScope

internal class ConverterViewModelHandleSelectionActionClosure1x1x2(
    private val model: ConverterViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitDisplayedAssets()
    }
}
