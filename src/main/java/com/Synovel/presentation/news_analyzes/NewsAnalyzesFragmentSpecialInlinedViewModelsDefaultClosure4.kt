/*
 * Produces the CreationExtras for building a ViewModel, where a caller-supplied producer takes
 * precedence over the owner's defaults.
 */
package com.Synovel.presentation.news_analyzes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewsAnalyzesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis fallback runs only when no producer was passed, so the lazy owner is left
        // unresolved otherwise.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory get empty extras instead of null.
                CreationExtras.Empty
            }
        }
    }
}
