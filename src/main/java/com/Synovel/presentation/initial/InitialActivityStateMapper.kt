/*
 * Inflates ActivityInitialBinding from a LayoutInflater. Callers can either call inflateBinding or
 * invoke the object itself as a function, which delegates to inflateBinding.
 */
package com.Synovel.presentation.initial

import android.view.LayoutInflater
import com.Synovel.databinding.ActivityInitialBinding

/**
 * Inflates the binding of the initial activity.
 */
internal object InitialActivityStateMapper : (LayoutInflater) -> ActivityInitialBinding {
    fun inflateBinding(inflater: LayoutInflater): ActivityInitialBinding {
        return ActivityInitialBinding.inflate(inflater)
    }

    override fun invoke(inflater: LayoutInflater): ActivityInitialBinding {
        return inflateBinding(inflater)
    }
}
