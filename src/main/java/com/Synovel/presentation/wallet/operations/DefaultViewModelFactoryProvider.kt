/*
 * A function object that returns the activity's default ViewModelProvider.Factory, read at each
 * call.
 */
package com.Synovel.presentation.wallet.operations

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
