/*
 * Forwards each String it receives to the held fragment's navigateToAssetDetail.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentV2SetupAdapterClosure1x1(receiver: HomeFragmentV2) : (String) -> Unit by (receiver::navigateToAssetDetail)
