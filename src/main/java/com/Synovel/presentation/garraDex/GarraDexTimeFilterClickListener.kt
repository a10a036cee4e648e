/*
 * Callback that receives a time filter, as a string, when one is clicked.
 */
package com.Synovel.presentation.garraDex

interface GarraDexTimeFilterClickListener {
    fun timeFilterClicked(filter:String)
}
