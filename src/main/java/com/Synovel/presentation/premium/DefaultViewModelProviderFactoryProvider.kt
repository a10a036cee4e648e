/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, reading it at call
 * time rather than at construction.
 */
package com.Synovel.presentation.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
