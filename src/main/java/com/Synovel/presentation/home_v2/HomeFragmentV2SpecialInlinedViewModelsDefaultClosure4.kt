/*
 * Picks the CreationExtras for a view model request: a supplied extrasProducer always wins, and
 * otherwise the lazily resolved owner decides.
 */
package com.Synovel.presentation.home_v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentV2SpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the elvis branch runs only when extrasProducer
        // itself is null.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory contributes no defaults, so empty extras are
                // used.
                CreationExtras.Empty
            }
        }
    }
}
