/*
 * Calls the producer on each invocation and casts its result to ViewModelStoreOwner; a result of
 * any other type throws ClassCastException.
 */
package com.Synovel.presentation.home_v2

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentV2SpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
