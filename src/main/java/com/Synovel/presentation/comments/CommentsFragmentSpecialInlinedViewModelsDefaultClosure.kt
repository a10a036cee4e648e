/*
 * Function object that returns the fragment it was built with, unchanged, on every call.
 */
package com.Synovel.presentation.comments

import androidx.fragment.app.Fragment

class CommentsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
