/*
 * Holds the events response as per-range lists of dated event groups.
 */
package com.Synovel.presentation.garraDex

import com.Synovel.presentation.garraDex.model.EconomicEvents

class GarraDexEventsResponse {
    var events: ArrayList<ArrayList<EconomicEvents>> = arrayListOf()
}
