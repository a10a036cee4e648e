package com.Synovel.presentation.initial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides a provider function for the ViewModel store.
 */
class ViewModelStoreProvider(
    val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Returns the activity's own store, so ViewModels live as long as the activity.
        return activity.viewModelStore
    }
}
