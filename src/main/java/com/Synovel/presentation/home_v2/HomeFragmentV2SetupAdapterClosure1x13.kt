/*
 * Forwards a category string unchanged to the fragment's handleHeaderClickString.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentV2SetupAdapterClosure1x13(receiver: HomeFragmentV2) : (String) -> Unit by { category ->
    receiver.handleHeaderClickString(category)
}
