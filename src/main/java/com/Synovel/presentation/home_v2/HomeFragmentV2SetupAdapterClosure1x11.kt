/*
 * Relays the chosen IpoType to the view model's setHomeIpoType and does nothing else.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.domain.model.ipo.IpoType

internal class HomeFragmentV2SetupAdapterClosure1x11(viewModel: HomeViewModelV2) : (IpoType) -> Unit by { ipoType ->
    viewModel.setHomeIpoType(ipoType)
}
