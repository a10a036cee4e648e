package com.Synovel.presentation.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer of creation extras for view model lookup; the given producer wins over the activity
 * default.
 */
class CreationExtrasProvider(
    val extrasProvider: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields nothing.
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
