/*
 * Delegates to the given producer on every call, returning whichever ViewModelStoreOwner it
 * yields, without caching.
 */
package com.Synovel.presentation.market

import androidx.lifecycle.ViewModelStoreOwner

class MarketFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
