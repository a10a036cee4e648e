/*
 * Chooses the ViewModelProvider.Factory: the resolved owner's default factory when it provides
 * one, and otherwise the fragment's own default factory.
 */
package com.Synovel.presentation.home_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentV2SpecialInlinedViewModelsDefaultClosure5(
    private val f: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here resolves the owner if nothing has resolved it yet.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                // Fallback taken when the owner does not implement
                // HasDefaultViewModelProviderFactory.
                f.defaultViewModelProviderFactory
            }
        }
    }
}
