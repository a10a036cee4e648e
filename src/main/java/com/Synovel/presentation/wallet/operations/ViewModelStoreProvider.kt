/*
 * A function object that returns the activity's ViewModelStore, read at call time rather than at
 * construction.
 */
package com.Synovel.presentation.wallet.operations

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
