/*
 * Updates a counter label after each edit of the watched text, showing the length through a format
 * string and coloring it by how close it is to 1000. It takes its strings and colors from a
 * fragment rather than an activity.
 */
package com.Synovel.presentation.comments

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.Synovel.R

class FragmentCharacterCountWatcher(
    private val view: TextView,
    private val fragment: Fragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // A null editable counts as zero characters.
        val length = editable?.length ?: 0

        view.text = fragment.getString(R.string.character_count, length)
        // Red at the limit, orange when close to it
        val colorRes = when {
            length >= 1000 -> R.color.color_other_red
            // The first branch already catches 1000 and up, so this covers 901 to 999, and exactly
            // 900 stays gray.
            length > 900 -> R.color.color_other_orange
            else -> R.color.color_gray_2
        }

        // requireContext throws when the fragment is not attached, so this must only run while it
        // is.
        view.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes))
    }
}
