/*
 * Mutable record for one economic event; the event view holder reads date as epoch seconds and
 * importance as 1 to 3.
 */
package com.Synovel.presentation.garraDex.model

class EconomicEvent {
    var date:Long = 0L
    var importance:Int = 0
    var id:String = ""
    var countryCode:String = ""
    var period:String = ""
    var event:String? = ""
    var forecast:String = ""
    var actual:String = ""
    var previous:String = ""
    var country:String = ""
    var dateStr:String = ""
    var country_flag:String = ""

}
