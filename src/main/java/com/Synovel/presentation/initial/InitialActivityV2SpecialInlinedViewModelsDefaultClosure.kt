/*
 * Provides the activity's default ViewModel factory on demand, reading it each time the function
 * is invoked rather than when it is constructed.
 */
package com.Synovel.presentation.initial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InitialActivityV2SpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
