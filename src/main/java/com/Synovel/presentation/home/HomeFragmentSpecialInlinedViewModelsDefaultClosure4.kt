/*
 * Chooses the CreationExtras used to build a view model. A caller-supplied producer wins when it
 * exists and returns non-null; otherwise the extras come from the lazily resolved owner.
 */
package com.Synovel.presentation.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure4(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val extrasPro = extrasProducer?.invoke()
            return extrasPro ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // An owner without a default factory gets CreationExtras.Empty, so the result
                    // is never null.
                    CreationExtras.Empty
                }
            }
        }
    }
