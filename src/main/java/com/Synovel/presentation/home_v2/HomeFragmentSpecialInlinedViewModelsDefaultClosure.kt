/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.Synovel.presentation.home_v2

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
