/*
 * Adds EditText helpers that cap input length, run a callback when the keyboard's search action is
 * pressed, and make a TextInputEditText read-only.
 */
package com.Synovel.common.utils.extension

import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.google.android.material.textfield.TextInputEditText

fun EditText.maxLength(maxLength: Int) {
    // Replaces any existing input filters rather than adding to them.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun EditText.onActionSearch(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            callback()
            true
        } else {
            false
        }
    }
}

fun TextInputEditText.disableEdit() {
    isEnabled = false
    isFocusable = false
    isFocusableInTouchMode = false
    isClickable = false
    isCursorVisible = false
}
