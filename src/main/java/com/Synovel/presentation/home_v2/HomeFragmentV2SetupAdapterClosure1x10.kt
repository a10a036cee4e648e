/*
 * Passes an index and a period string through to the view model's setPeriodForList.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentV2SetupAdapterClosure1x10(viewModel: HomeViewModelV2) : (Int, String) -> Unit by { index, period ->
    viewModel.setPeriodForList(index, period)
}
