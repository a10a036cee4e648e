/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it lazily rather than at
 * construction.
 */
package com.Synovel.presentation.initial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InitialActivityV2SpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
