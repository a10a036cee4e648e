/*
 * Returns the viewModelStore of the owner held in a Lazy, so the owner is resolved when invoke
 * runs rather than at construction.
 */
package com.Synovel.presentation.home_v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
