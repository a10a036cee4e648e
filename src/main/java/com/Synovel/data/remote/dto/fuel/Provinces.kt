/*
 * Holds one province with an id, name, uppercase English name and slug.
 */
package com.Synovel.data.remote.dto.fuel

data class Provinces(
    var id: Int,
    var name: String,
    var nameEnUppercase: String,
    var slug: String
)
