/*
 * Returns the owner's ViewModelStore, and reading ownerDelegate.value creates the lazy owner on
 * its first access only.
 */
package com.Synovel.presentation.news

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
