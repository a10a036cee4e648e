/*
 * Watches edits to the alarm note and shows a snackbar on the binding's root view when the text is
 * exactly 128 characters long; the before and after callbacks do nothing.
 */
package com.Synovel.presentation.set_alarm

import android.text.Editable
import android.text.TextWatcher
import com.Synovel.R
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.ActivitySetAlarmV3Binding

class NoteLengthWatcher(
    private val binding: ActivitySetAlarmV3Binding,
    private val activity: SetAlarmV3Activity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * The check runs after every change, so deleting and retyping the last character shows the
     * snackbar again; a null sequence counts as length 0.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Warn once the note reaches its maximum length
        if ((s?.length ?: 0) != 128) return
        binding.root.showSnackbar(
            activity.getString(R.string.alarm_note_max_char_count_reached)
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
