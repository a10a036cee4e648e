/*
 * Takes no arguments; each invocation calls navigateToFuel on the held fragment.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentV2SetupAdapterClosure1x5(receiver: HomeFragmentV2) : () -> Unit by { receiver.navigateToFuel() }
