/*
 * Picks the ViewModelProvider.Factory for a view model request, preferring the lazily resolved
 * owner's default factory and falling back to the fragment's own default factory.
 */
package com.Synovel.presentation.converter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ConverterFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value initializes the Lazy if nothing else has; an owner not
     * implementing HasDefaultViewModelProviderFactory makes the cast null, which selects the
     * fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
