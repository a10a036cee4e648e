/*
 * Returns the fragment captured at construction on every call, unchanged.
 */
package com.Synovel.presentation.converter

import androidx.fragment.app.Fragment

class ConverterFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
