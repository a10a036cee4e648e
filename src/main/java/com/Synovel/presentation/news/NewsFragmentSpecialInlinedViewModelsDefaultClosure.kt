/*
 * Wraps one Fragment, and each call returns that same stored instance.
 */
package com.Synovel.presentation.news

import androidx.fragment.app.Fragment

class NewsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
