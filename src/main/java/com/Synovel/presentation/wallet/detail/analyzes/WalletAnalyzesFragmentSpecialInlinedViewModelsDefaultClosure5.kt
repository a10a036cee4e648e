/*
 * Chooses the ViewModelProvider.Factory used to create a view model. It takes the lazily resolved
 * owner's default factory when the owner offers one, and otherwise the fragment's own default
 * factory.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WalletAnalyzesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels:Fragment,
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first use, and later calls reuse it.
        val owner:ViewModelStoreOwner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory:HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        // When the owner is this fragment, both branches return the fragment's default factory.
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
