/*
 * Gson maps the name, slug and imageUrl keys here, and each stays null when its key is absent.
 */
package com.Synovel.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BankDto(
    @SerializedName("name") var name: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null
)
