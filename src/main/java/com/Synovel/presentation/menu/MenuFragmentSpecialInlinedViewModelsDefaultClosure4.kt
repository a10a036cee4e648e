/*
 * Resolves the CreationExtras used to build a ViewModel by trying three sources in a fixed order.
 */
package com.Synovel.presentation.menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MenuFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Caller-supplied extras come first. If the producer is null or returns null, the owner's
     * default extras are used when the owner implements HasDefaultViewModelProviderFactory.
     * Otherwise the result is CreationExtras.Empty, so it is never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
