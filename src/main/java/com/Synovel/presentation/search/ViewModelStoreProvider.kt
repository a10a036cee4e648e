/*
 * Returns the given activity's ViewModelStore each time it is invoked, for use as a store
 * producer.
 */
package com.Synovel.presentation.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
