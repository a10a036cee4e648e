/*
 * Calls the wrapped producer anew on each invoke and returns whatever owner it yields then,
 * without keeping it.
 */
package com.Synovel.presentation.home_v2

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
