/*
 * Returns the Fragment passed at construction on every invocation and performs no lookup.
 */
package com.Synovel.presentation.home_v2

import androidx.fragment.app.Fragment

class HomeFragmentV2SpecialInlinedViewModelsDefaultClosure(
    private val f: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return f
    }
}
