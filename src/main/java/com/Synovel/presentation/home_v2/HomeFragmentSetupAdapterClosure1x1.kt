/*
 * Forwards each String it receives to navigateToAssetDetail on the fragment given at construction.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentSetupAdapterClosure1x1(fragment: HomeFragment) : (String) -> Unit by fragment::navigateToAssetDetail
