/*
 * Bound reference that forwards each Int to the fragment's handleHeaderClick.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentV2SetupAdapterClosure1x12(receiver: HomeFragmentV2) : (Int) -> Unit by (receiver::handleHeaderClick)
