/*
 * Passes each String to the fragment's handleHeaderClickString, bound at construction.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentSetupAdapterClosure1x13(fragment: HomeFragment) : (String) -> Unit by fragment::handleHeaderClickString
