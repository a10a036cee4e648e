/*
 * Forwards each call to the stored producer without caching, so every invocation may return a
 * different ViewModelStoreOwner.
 */
package com.Synovel.presentation.news

import androidx.lifecycle.ViewModelStoreOwner

class NewsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
