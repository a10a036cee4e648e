/*
 * Holds one survey question parsed by Gson from the snake_case JSON keys and lets it travel inside
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order: the id flag and value, the five strings, the option count, then each option. Each option
 * is written and read by SurveyOptionDto's own writeToParcel and CREATOR.
 */
package com.Synovel.data.remote.dto.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyQuestionDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("text_light") var textLight: String? = null,
    @SerializedName("text_dark") var textDark: String? = null,
    @SerializedName("subtext_light") var subtextLight: String? = null,
    @SerializedName("subtext_dark") var subtextDark: String? = null,
    @SerializedName("options") var options: ArrayList<SurveyOptionDto> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        val idValue = id
        // A null id writes only the flag 0, while id 7 writes 1 then 7, so the reader must check
        // the flag before reading a value.
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        }
        parcel.writeString(text)
        parcel.writeString(textLight)
        parcel.writeString(textDark)
        parcel.writeString(subtextLight)
        parcel.writeString(subtextDark)
        // The count goes first so the reader knows how many options to rebuild; an empty list
        // writes 0 and the reader adds none.
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SurveyQuestionDto> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads follow the write order;
         * changing one side alone shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): SurveyQuestionDto = SurveyQuestionDto(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { arrayListOf<SurveyOptionDto>().apply { repeat(it) { add(SurveyOptionDto.CREATOR.createFromParcel(parcel)) } } }
        )

        override fun newArray(size: Int): Array<SurveyQuestionDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyQuestionDto> = Creator()
    }
}
