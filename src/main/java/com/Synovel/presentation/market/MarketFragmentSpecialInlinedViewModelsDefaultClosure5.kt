/*
 * Chooses the ViewModelProvider.Factory to use: the owner's default factory when the owner offers
 * one, otherwise the captured fragment's default factory.
 */
package com.Synovel.presentation.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MarketFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Example: an owner that is not a HasDefaultViewModelProviderFactory gives null here, so
        // the fragment's factory is returned instead.
        val hasDefaultViewModelProviderFactory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
