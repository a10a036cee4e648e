/*
 * Bound reference that sends each Int it receives to the fragment's handleSettingsClick.
 */
package com.Synovel.presentation.home_v2

internal class HomeFragmentV2ShowSettingsBottomSheetClosure(receiver: HomeFragmentV2) : (Int) -> Unit by (receiver::handleSettingsClick)
