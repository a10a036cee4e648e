/*
 * Returns creation extras from the optional producer. It falls back to the activity's default
 * extras when no producer is given or the producer returns null.
 */
package com.Synovel.presentation.initial

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class InitialActivityV2SpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
