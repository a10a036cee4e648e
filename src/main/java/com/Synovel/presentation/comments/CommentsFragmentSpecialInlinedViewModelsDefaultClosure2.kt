/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a result of any other type, or
 * null, makes the cast throw.
 */
package com.Synovel.presentation.comments

import androidx.lifecycle.ViewModelStoreOwner

class CommentsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
