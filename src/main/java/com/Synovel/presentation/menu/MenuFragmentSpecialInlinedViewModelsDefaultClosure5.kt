/*
 * Chooses the ViewModelProvider.Factory by preferring the owner's own default factory over the
 * fragment's.
 */
package com.Synovel.presentation.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MenuFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value here resolves the lazy owner, the same delegate the store and extras
        // lookups read.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Fallback when the owner does not implement HasDefaultViewModelProviderFactory, so
            // the stored Fragment supplies its default factory instead.
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
