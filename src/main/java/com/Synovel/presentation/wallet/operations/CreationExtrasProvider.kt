/*
 * Supplies CreationExtras from the given producer, falling back to the activity's defaults when
 * there is no producer or it returns null.
 */
package com.Synovel.presentation.wallet.operations

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
