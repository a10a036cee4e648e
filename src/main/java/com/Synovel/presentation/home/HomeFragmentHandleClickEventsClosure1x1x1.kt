/*
 * Runs as a coroutine body that toggles the home screen's currency between USD and TRY. It reads
 * the current label and flips it, then hands the chosen type first to the fragment's save method
 * and then to the view model.
 */
package com.Synovel.presentation.home

import com.Synovel.common.utils.constants.CommonConstant
import com.Synovel.databinding.FragmentHomeBinding
import com.Synovel.presentation.market.adapter.CurrencyValueType

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentHandleClickEventsClosure1x1x1(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The label shows the currency to switch to, not the current one
        val type =
            if (binding.tvCurrencySettings.text == CommonConstant.USD_ASSET_KEY) {
                binding.tvCurrencySettings.text = CommonConstant.TRY_ASSET_KEY
                CurrencyValueType.USD
            } else {
                binding.tvCurrencySettings.text = CommonConstant.USD_ASSET_KEY
                CurrencyValueType.TRY
            }

        fragment.saveCurrencySettings(type)
        fragment.viewModel.updateCurrencyValueType(type)
    }
}
