package com.Synovel.presentation.home_v2

/**
 * Takes no arguments; every invocation calls navigateToGarraDex on the held fragment.
 */
internal class HomeFragmentV2SetupAdapterClosure1x4(receiver: HomeFragmentV2) : () -> Unit by { receiver.navigateToGarraDex() }
