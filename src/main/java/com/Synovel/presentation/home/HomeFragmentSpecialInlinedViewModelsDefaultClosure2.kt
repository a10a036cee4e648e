/*
 * Wraps an owner-producer function and calls it again on every invoke to get the
 * ViewModelStoreOwner.
 */
package com.Synovel.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
