/*
 * District record with its province id; fields default to zero or empty.
 */
package com.Synovel.data.remote.dto.fuel

data class Districts(
    var id: Int = 0,
    var name: String = "",
    var nameEnUppercase: String = "",
    var slug: String = "",
    var provinceId: Int = 0
)
