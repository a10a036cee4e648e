/*
 * Forwards each Int to the fragment's handleSettingsClick, bound at construction.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentShowSettingsBottomSheetClosure(fragment: HomeFragment) :
    (Int) -> Unit by fragment::handleSettingsClick
