/*
 * Relays the Int, String and IpoType arguments unchanged to the fragment's handleIpoClick.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.domain.model.ipo.IpoType

internal class HomeFragmentSetupAdapterClosure1x7(fragment: HomeFragment) :
    (Int, String, IpoType) -> Unit by fragment::handleIpoClick
