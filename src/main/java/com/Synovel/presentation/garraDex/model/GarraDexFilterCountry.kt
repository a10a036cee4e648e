/*
 * One country choice in the filter list: a code and the name shown beside its checkbox.
 */
package com.Synovel.presentation.garraDex.model

class GarraDexFilterCountry {
    var code:String = ""
    var name:String = ""
}
