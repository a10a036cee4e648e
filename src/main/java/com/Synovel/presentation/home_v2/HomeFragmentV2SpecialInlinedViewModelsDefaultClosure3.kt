/*
 * Returns the owner's viewModelStore; the first invoke forces ownerDelegate, so the owner is
 * resolved only when the store is first requested.
 */
package com.Synovel.presentation.home_v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentV2SpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
