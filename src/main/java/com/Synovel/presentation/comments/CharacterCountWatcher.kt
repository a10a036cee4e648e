/*
 * Updates a character counter label after each edit of the watched text. The label shows the
 * current length through a format string, and its color reflects how close that length is to 1000.
 */
package com.Synovel.presentation.comments

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.Synovel.R

class CharacterCountWatcher(private val view: TextView, private val activity: CommentsActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // A null editable counts as zero characters, so the label reads 0 in gray.
        val length = editable?.length ?: 0

        view.text = activity.getString(R.string.character_count, length)
        // Red at the limit, orange when close to it
        val colorRes = when {
            length >= 1000 -> R.color.color_other_red
            // The first branch already catches 1000 and up, so this one covers 901 to 999, and
            // exactly 900 stays gray.
            length > 900 -> R.color.color_other_orange
            else -> R.color.color_gray_2
        }

        view.setTextColor(ContextCompat.getColor(activity, colorRes))
    }
}
