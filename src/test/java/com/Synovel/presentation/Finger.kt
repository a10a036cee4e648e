/*
 * Gives tests a tap that fails rather than clicks a view a user could not reach.
 */
package com.Synovel.presentation

import android.graphics.Rect
import android.view.View

/** Taps [this] as a finger would: only a view that shows on the window, with size, can be tapped. */
fun View.tap() {
    // getGlobalVisibleRect is false for a view off the window or with no size; the message names
    // the view by its resource entry name when it has an id.
    check(getGlobalVisibleRect(Rect())) { "${if (id == View.NO_ID) this else resources.getResourceEntryName(id)} is out of reach" }
    performClick()
}
