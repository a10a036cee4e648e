/*
 * Holds one archived price record as Gson reads it from JSON by the SerializedName keys. Every
 * field is nullable, so a key missing from the JSON leaves its field null, and toAssetGraph turns
 * the record into the domain AssetArchive.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orNaN
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.asset_model.AssetArchive

import com.google.gson.annotations.SerializedName

data class AssetArchiveDto(
    @SerializedName("update_date")
    var updateDate: Long? = null,
    @SerializedName("open")
    var open: Double? = null,
    @SerializedName("highest")
    var highest: Double? = null,
    @SerializedName("lowest")
    var lowest: Double? = null,
    @SerializedName("close")
    var close: Double? = null,
    @SerializedName("close_try")
    var closeTry: Double? = null,
    @SerializedName("volume")
    var volume: Double? = null,
    @SerializedName("ask")
    var selling: Double? = null,
    @SerializedName("latest")
    var latest: Double? = null
) {
    /**
     * Passes each price field through orNaN and updateDate through orZero. The value read from the
     * JSON key ask is passed on as selling.
     */
    fun toAssetGraph(): AssetArchive {
        return AssetArchive(
            updateDate = updateDate.orZero(),
            open = open.orNaN(),
            highest = highest.orNaN(),
            lowest = lowest.orNaN(),
            close = close.orNaN(),
            closeTry = closeTry.orNaN(),
            volume = volume.orNaN(),
            selling = selling.orNaN(),
            latest = latest.orNaN()
        )
    }
}
