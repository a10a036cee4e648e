/*
 * A survey mapped from JSON by Gson and made Parcelable by hand, so it can be passed inside a
 * Parcel. writeToParcel emits the fields in a fixed order, and the parcel constructor reads them
 * back in that same order. Each nullable Int is preceded by a 0/1 presence flag. Questions are
 * written as a count followed by each question's own parcel form.
 */
package com.Synovel.data.remote.dto.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("questions")
    var questions: ArrayList<SurveyQuestionDto> = ArrayList()
):Parcelable {
    /**
     * Reads must mirror writeToParcel exactly. For example, id=5 is stored as the ints 1,5 while a
     * null id is a lone 0, so the flag decides whether a second int is consumed.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        arrayListOf<SurveyQuestionDto>().apply {
                // The count is read once when the range is built, then that many questions are
                // unpacked in sequence from the same parcel.
                for (i in 0 until parcel.readInt()){
                    add(SurveyQuestionDto.CREATOR.createFromParcel(parcel))
                }
        }
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(title)

            type?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // The size goes first so the reader knows how many question entries follow.
            writeInt(questions.size)
            questions.forEach {
                it.writeToParcel(this,flags)
            }

        }
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyDto> {
            override fun createFromParcel(parcel: Parcel): SurveyDto {
                return SurveyDto(parcel)
            }

            override fun newArray(size: Int): Array<SurveyDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
