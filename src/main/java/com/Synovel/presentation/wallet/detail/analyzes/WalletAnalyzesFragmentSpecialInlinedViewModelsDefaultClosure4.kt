/*
 * Produces the CreationExtras used to create a view model. An explicit producer wins, then the
 * owner's default extras, then empty extras.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WalletAnalyzesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer:(() -> CreationExtras?)?,
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, then to empty extras
        return extrasProducer?.invoke() ?: run {
            val owner:ViewModelStoreOwner = ownerDelegate.value
            // The as? cast gives null rather than throwing for owners that lack default extras.
            val hasDefaultExtras:HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            hasDefaultExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
