package com.Synovel.presentation.market

/**
 * Encapsulates currency-type toggle side-effects:
 * - persists the new [com.Synovel.presentation.market.adapter.CurrencyValueType]
 * - updates the current MarketFragment's ViewModel
 */
internal class BaseMarketFragmentCurrencyToggle(
    private val fragment: BaseMarketFragment,
) {
    suspend fun toggle() {
        // The new value is saved before the ViewModel is told. With no current fragment, only the
        // saved setting changes.
        val newCurrencyValueType = fragment.toggleCurrencySettings()
        fragment.saveCurrencySettings(newCurrencyValueType)
        fragment.currentFragment()
            ?.viewModel
            ?.updateCurrencyValueType(newCurrencyValueType)
    }
}
