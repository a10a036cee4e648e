/*
 * Wraps an activity as a no-argument function that returns the activity's view-model store when
 * invoked.
 */
package com.Synovel.presentation.set_alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
