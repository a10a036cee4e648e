/*
 * Moves focus back to the previous PIN field when delete is pressed in an empty field.
 */
package com.Synovel.common.utils

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class PinGenericKeyEvent(
    private val currentView: EditText,
    private val previousView: EditText
) :
    View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // A non-empty field returns false, so delete still removes its character normally.
            if (currentView.text.toString().isEmpty()) {
                previousView.requestFocus()
                return true
            }
        }
        return false
    }
}
