/*
 * Calls navigateToFuel on the fragment bound at construction, taking no arguments.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentSetupAdapterClosure1x5(fragment: HomeFragment) : () -> Unit by fragment::navigateToFuel
