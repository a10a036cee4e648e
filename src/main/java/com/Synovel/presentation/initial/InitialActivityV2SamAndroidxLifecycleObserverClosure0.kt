/*
 * Turns a plain function into a LiveData Observer, passing each emitted value straight to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.Synovel.presentation.initial

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer that delegates to a function and compares equal by that function
internal class InitialActivityV2SamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
        // else, null included, gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
