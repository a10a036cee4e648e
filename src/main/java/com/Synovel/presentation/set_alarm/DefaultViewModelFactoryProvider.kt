/*
 * Wraps an activity as a no-argument function that returns the activity's default view-model
 * factory on every call.
 */
package com.Synovel.presentation.set_alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
