package com.Synovel.presentation.search.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producer itself is optional and may also return null; either way the activity's default
 * extras are used.
 */
class SearchActivityV2SpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Supplies the CreationExtras for ViewModel creation, preferring the provided extrasProducer when available.
     *
     * @return The `CreationExtras` to use for creating ViewModels; `defaultViewModelCreationExtras` when no non-null producer extras are provided.
     */
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall through to the default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
