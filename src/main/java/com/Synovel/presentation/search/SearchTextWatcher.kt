/*
 * Sends the search query to the view model after every text change; the before and during
 * callbacks do nothing.
 */
package com.Synovel.presentation.search

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(
    val activity: SearchActivityV2
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable gives a null query, and "  gold " is sent as "gold".
        val text = s?.toString()?.trim()
        activity.resolveViewModel().onSearchSubmitted(text)
    }
}
