/*
 * Adapts a producer of any value into a ViewModelStoreOwner supplier, and the cast fails on each
 * call that yields null or another type.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import androidx.lifecycle.ViewModelStoreOwner

class WalletAnalyzesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer:() -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
