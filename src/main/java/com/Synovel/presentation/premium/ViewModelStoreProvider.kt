/*
 * Returns the activity's ViewModelStore on each call, so holders read it lazily.
 */
package com.Synovel.presentation.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
