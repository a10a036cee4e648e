package com.Synovel.presentation.home_v2

/**
 * Takes no arguments; the callback just triggers navigateToGarraDex on the fragment.
 */
internal class HomeFragmentSetupAdapterClosure1x4(fragment: HomeFragment) :
    () -> Unit by fragment::navigateToGarraDex
