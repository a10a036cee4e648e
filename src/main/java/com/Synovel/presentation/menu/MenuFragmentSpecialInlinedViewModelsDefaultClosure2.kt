/*
 * Forwards each call to the stored producer without caching, so every invocation may return a
 * different ViewModelStoreOwner.
 */
package com.Synovel.presentation.menu

import androidx.lifecycle.ViewModelStoreOwner

class MenuFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
