/*
 * Distributor record whose fields default to zero or empty strings.
 */
package com.Synovel.data.remote.dto.fuel

data class Distributor(
    var id: Int = 0,
    var name: String = "",
    var slug: String = "",
    var image: String = ""
)
