/*
 * Returns the fragment it was built with, as a no-argument producer.
 */
package com.Synovel.presentation.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
