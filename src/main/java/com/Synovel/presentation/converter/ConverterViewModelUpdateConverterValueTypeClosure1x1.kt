/*
 * Carries one AssetValueType into a suspend block that hands it to the ConverterViewModel's
 * dataStoreManager.
 */
package com.Synovel.presentation.converter

import com.Synovel.common.model.AssetValueType
import kotlinx.coroutines.CoroutineScope

/** Persists the chosen converter value type. */
internal class ConverterViewModelUpdateConverterValueTypeClosure1x1(
    private val model: ConverterViewModel,
    private val assetValueType: AssetValueType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the enum constant's name, so renaming a constant changes the value written under
        // this key, and any reader must use the same key.
        model.dataStoreManager.saveString("com.synovel.converter.value.type", assetValueType.name)
    }
}
