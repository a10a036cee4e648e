/*
 * Passes the index, symbol and IpoType unchanged and in the same order to the fragment's
 * handleIpoClick.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.domain.model.ipo.IpoType

internal class HomeFragmentV2SetupAdapterClosure1x7(receiver: HomeFragmentV2) : (Int, String, IpoType) -> Unit by { index, symbol, ipoType ->
    receiver.handleIpoClick(index, symbol, ipoType)
}
