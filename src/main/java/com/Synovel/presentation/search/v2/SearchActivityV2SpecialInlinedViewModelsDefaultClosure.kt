package com.Synovel.presentation.search.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default factory lazily, so it is read only when the view model is first
 * requested.
 */
class SearchActivityV2SpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Provides the ViewModelProvider.Factory for creating ViewModel instances.
     *
     * @return The default ViewModelProvider.Factory from the associated activity used for creating ViewModels.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
