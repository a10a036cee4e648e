package com.Synovel.presentation.search.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's own store, so the view model is scoped to this activity and survives
 * configuration changes.
 */
class SearchActivityV2SpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Retrieve the ViewModelStore associated with the activity.
     *
     * @return The ViewModelStore used to store the activity's ViewModels.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
