/*
 * Supplies creation extras for an activity-scoped view model, preferring a non-null result from
 * extrasProducer and otherwise using the activity's default creation extras.
 */
package com.Synovel.presentation.comments

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
