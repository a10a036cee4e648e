package com.Synovel.presentation.market

/**
 * Applies freshly-loaded market settings to the base market UI text labels.
 */
internal class BaseMarketFragmentSettingsUpdate(
    private val fragment: BaseMarketFragment,
    private val coinValueType: String,
    private val assetValueType: String,
    private val assetPriceChange: String,
) {
    /**
     * Sets all three labels in one call, each from its matching constructor argument as given.
     */
    fun update() {
        fragment.updateAssetCoinText(coinValueType)
        fragment.updateAssetValueText(assetValueType)
        fragment.updatePriceChangeText(assetPriceChange)
    }
}
