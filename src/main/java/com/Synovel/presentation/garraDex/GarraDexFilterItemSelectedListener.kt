/*
 * Callback pair the filter adapter calls when a country checkbox is checked or unchecked.
 */
package com.Synovel.presentation.garraDex

import com.Synovel.presentation.garraDex.model.GarraDexFilterCountry

interface GarraDexFilterItemSelectedListener {
    fun onItemSelected(selectedItem:GarraDexFilterCountry)
    fun onItemUnSelected(unselectedItem:GarraDexFilterCountry)
}
