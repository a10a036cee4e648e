package com.Synovel.presentation.initial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides a provider function for the default ViewModel factory.
 */
class DefaultViewModelFactoryProvider(
    val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read lazily on each call, so the activity must be alive when invoked.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
