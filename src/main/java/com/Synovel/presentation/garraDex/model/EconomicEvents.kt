/*
 * Groups a list of economic events under one date value and label.
 */
package com.Synovel.presentation.garraDex.model

class EconomicEvents {
    var date:Long = 0L
    var dateStr:String = ""
    var events:ArrayList<EconomicEvent> = arrayListOf()
}
