/*
 * Runs as a coroutine body that applies four settings values to the home fragment's coin, asset
 * value, price change and sparkline updaters. The values are captured at construction, so each
 * invoke applies the same snapshot.
 */
package com.Synovel.presentation.home

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentUpdateSettingsParametersClosure1x1(
        private val fragment: HomeFragment,
        private val coinValueType: String,
        private val assetValueType: String,
        private val assetPriceChange: String,
        private val isSparklineEnabled: Boolean,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.updateAssetCoinText(coinValueType)
            fragment.updateAssetValueText(assetValueType)
            fragment.updatePriceChangeText(assetPriceChange)
            fragment.updateSparklineSettings(isSparklineEnabled)
        }
    }
