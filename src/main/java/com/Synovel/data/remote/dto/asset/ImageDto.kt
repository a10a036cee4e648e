/*
 * Gson-bound pair of base and quote strings, turned into a domain Image.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.domain.model.asset_model.Image
import com.google.gson.annotations.SerializedName

data class ImageDto(@SerializedName("base") var base: String? = null, @SerializedName("quote") var quote: String? = null) {

    constructor() : this(base = null, quote = null)

    /**
     * Missing fields become empty strings.
     */
    fun toImage() = Image(base ?: "", quote ?: "")
}
