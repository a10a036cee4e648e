package com.Synovel.presentation.search.v2

import android.text.Editable
import android.text.TextWatcher

class SearchActivityV2SetupSearchTextWatcherInvokeSuspendInlinedDoAfterTextChangedClosure1x1(private val activity: SearchActivityV2) : TextWatcher {

    /**
     * Called after the text in the associated editable field changes.
     *
     * @param s The editable containing the updated text; may be null.
     */
    override fun afterTextChanged(s: Editable?) {
        // Null text stays null instead of becoming an empty string, and surrounding whitespace is
        // trimmed, so "  usd " and "usd" yield the same query.
        val query = s?.toString()?.trim()

        // Runs on every edit with no debounce here; any throttling has to happen inside
        // setSearchQuery.
        activity.searchViewModel.setSearchQuery(query)
    }

    /**
     * Called before the text is replaced.
     *
     * This implementation does not perform any action before the text changes.
     *
     * @param s The current text (before the change).
     * @param start The start offset of the text that will be changed.
     * @param count The number of characters of the current range that will be replaced.
     * @param after The number of new characters that will replace the current range.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Called when the text changes; does nothing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
