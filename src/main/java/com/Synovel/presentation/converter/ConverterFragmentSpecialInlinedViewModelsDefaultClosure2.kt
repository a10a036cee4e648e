/*
 * Forwards each call to the wrapped owner producer, so the owner is produced anew on each call
 * rather than cached here.
 */
package com.Synovel.presentation.converter

import androidx.lifecycle.ViewModelStoreOwner

class ConverterFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
