/*
 * Keeps the screen's binding while the fragment has a view. onCreateView inflates it without
 * attaching it to the container and stores it. onDestroyView drops it, so a fragment kept on the
 * back stack does not hold its old views.
 */
package com.Synovel.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Holds the screen's binding from onCreateView to onDestroyView; binding throws outside that span,
 * bindingOrNull gives null.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    var bindingOrNull: VB? = null
        private set

    val binding: VB
        get() = bindingOrNull ?: throw IllegalStateException("Binding is only valid between onCreateView and onDestroyView")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return inflate(inflater, container, false).also { bindingOrNull = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the binding is still readable during the
        // superclass's teardown.
        bindingOrNull = null
    }
}
