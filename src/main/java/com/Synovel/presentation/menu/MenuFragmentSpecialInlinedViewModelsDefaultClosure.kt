/*
 * Wraps one Fragment, and each call returns that same stored instance.
 */
package com.Synovel.presentation.menu

import androidx.fragment.app.Fragment

class MenuFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
