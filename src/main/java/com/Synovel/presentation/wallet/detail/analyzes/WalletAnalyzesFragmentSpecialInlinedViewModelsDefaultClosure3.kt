/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is first looked up when
 * invoke runs, not when this object is built.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WalletAnalyzesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
