/*
 * Forwards a category string unchanged to the view model's setCategory.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentV2SetupAdapterClosure1x9(viewModel: HomeViewModelV2) : (String) -> Unit by { category ->
    viewModel.setCategory(category)
}
