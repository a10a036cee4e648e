/*
 * Maps a Gson-parsed alarm object with all-nullable fields to the domain Alarm, where nothing is
 * null. Missing strings become empty, missing numbers become zero, a missing image becomes a
 * default Image, and the status code becomes a boolean. The date text is a Turkish sentence built
 * from whichever timestamp is present.
 */
package com.Synovel.data.remote.dto.alarm

import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.isTrue
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.data.remote.dto.asset.ImageDto
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.model.asset_model.Image
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON stays null here and toAlarm picks
 * the fallback.
 */
data class AlarmDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("asset_type")
    var assetType: String? = null,
    @SerializedName("asset_key")
    var assetKey: String? = null,
    @SerializedName("asset_value")
    var assetValue: Double? = null,
    @SerializedName("asset_trigger")
    var assetTrigger: Int? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("rang_date")
    var rangDate: Long? = null,
    @SerializedName("insert_date")
    var insertDate: Long? = null,
    @SerializedName("repeated")
    var repeated: Boolean? = null,
    @SerializedName("asset_name")
    var assetName: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("current_value")
    var currentValue: Double? = null,
    @SerializedName("decimals")
    var decimals: Int? = null,
    @SerializedName("image")
    var image: ImageDto? = null,
) {
    fun toAlarm(): Alarm {
        // Only status 1 gives true; 0, 2 or null give false. rangDate wins over insertDate: with
        // both set, the text uses rangDate with the "ulaştı" suffix. With only insertDate, it uses
        // the "eklendi" suffix. With neither, it is empty.
        return Alarm(
            id = id.toIntOrZero(),
            assetType = assetType.orEmpty(),
            assetKey = assetKey.orEmpty(),
            assetValue = assetValue.orZero(),
            assetTrigger = assetTrigger.toIntOrZero(),
            status = status.toIntOrZero() == 1,
            rangDate = rangDate?.let { "${it.formatTimestamp("dd MMMM yyyy HH:mm")} tarihinde ulaştı." }
                ?: insertDate?.let { "${it.formatTimestamp("dd MMMM yyyy HH:mm")} tarihinde eklendi." }
                ?: "",
            assetName = this.assetName.orEmpty(),
            currentValue = this.currentValue.orZero(),
            fullName = this.fullName.orEmpty(),
            imageUrls = this.image?.toImage() ?: Image(),
            repeated = repeated.isTrue(),
            note = note.orEmpty()
        )
    }
}
