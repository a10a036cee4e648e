/*
 * Chooses a view model factory. It uses the lazily resolved owner's default factory when that
 * owner provides one, and otherwise the fragment's own default factory.
 */
package com.Synovel.presentation.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CommentsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val delegateOwner = ownerDelegate.value
        // The safe cast gives null for owners without default factory support, so those cases fall
        // back to the fragment.
        return (delegateOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
