/*
 * Adapts the held ConverterViewModel's emitDisplayedAssets call into a suspend function taking a
 * CoroutineScope.
 */
package com.Synovel.presentation.converter

import kotlinx.coroutines.CoroutineScope

internal class ConverterViewModelFetchAssetsInfoClosure1x1x4(
    private val model: ConverterViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitDisplayedAssets()
    }
}
