/*
 * Forwards an AssetType and a period string, in that order, to the fragment's
 * navigateToGainerLoserFromList.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.enums.AssetType

internal class HomeFragmentV2SetupAdapterClosure1x14(receiver: HomeFragmentV2) : (AssetType, String) -> Unit by { assetType, period ->
    receiver.navigateToGainerLoserFromList(assetType, period)
}
