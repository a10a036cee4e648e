/*
 * Forwards the AssetType and String arguments unchanged to the fragment's
 * navigateToGainerLoserFromList.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.enums.AssetType

internal class HomeFragmentSetupAdapterClosure1x14(fragment: HomeFragment) :
    (AssetType, String) -> Unit by fragment::navigateToGainerLoserFromList
