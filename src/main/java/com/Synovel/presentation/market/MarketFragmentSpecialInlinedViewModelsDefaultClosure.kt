/*
 * Returns the captured fragment itself on every call, acting as a fixed owner producer.
 */
package com.Synovel.presentation.market

import androidx.fragment.app.Fragment

class MarketFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
