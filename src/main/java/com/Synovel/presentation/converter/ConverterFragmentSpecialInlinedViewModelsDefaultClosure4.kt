/*
 * Resolves CreationExtras for a view model request in a fixed fallback order: the explicit extras
 * producer, then the owner's default extras, then CreationExtras.Empty.
 */
package com.Synovel.presentation.converter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ConverterFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner Lazy is read only when no producer is given, because a given producer returns
     * non-null; an owner lacking HasDefaultViewModelProviderFactory yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value
                .let { it as? HasDefaultViewModelProviderFactory }
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
