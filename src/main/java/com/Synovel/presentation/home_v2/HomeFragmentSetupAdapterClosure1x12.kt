/*
 * Passes each Int to the fragment's handleHeaderClick, bound at construction.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentSetupAdapterClosure1x12(fragment: HomeFragment) : (Int) -> Unit by fragment::handleHeaderClick
