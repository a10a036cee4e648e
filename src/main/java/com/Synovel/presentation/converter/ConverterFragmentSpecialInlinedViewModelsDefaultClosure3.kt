/*
 * Reads the view model store from a lazily resolved owner; the first call initializes the Lazy and
 * later calls reuse that owner.
 */
package com.Synovel.presentation.converter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ConverterFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
