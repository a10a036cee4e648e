/*
 * Gives a ViewModelStore on demand by reading it from a lazily resolved ViewModelStoreOwner, so
 * the owner is resolved only when the function is first invoked.
 */
package com.Synovel.presentation.news_analyzes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewsAnalyzesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
