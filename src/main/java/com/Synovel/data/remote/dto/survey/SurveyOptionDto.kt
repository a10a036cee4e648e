/*
 * A survey question option mapped from JSON by Gson and made Parcelable by hand. writeToParcel and
 * the parcel constructor both use the order id, type, text, textField, placeholder. Nullable Int
 * and Boolean fields are prefixed by a presence flag so that null survives the round trip. Strings
 * go straight through writeString and readString.
 */
package com.Synovel.data.remote.dto.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyOptionDto(
    @SerializedName("id")
    var id: Int?=null,
    @SerializedName("type")
    var type: Int?=null,
    @SerializedName("text")
    var text: String?=null,
    @SerializedName("text_field")
    var textField: Boolean?=null,
    @SerializedName("text_field_placeholder_text")
    var textFieldPlaceholderText: String?=null

):Parcelable {

    /**
     * Boolean decoding: flag 0 gives null; otherwise the next int is compared with 0, so a stored
     * 1 yields true and a stored 0 yields false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0)null else parcel.readInt(),
        if (parcel.readInt()==0)null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0)null else parcel.readInt()!=0,
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // For example, id=3 writes 1 then 3, and id=null writes only 0, which the
            // constructor's flag check consumes without reading a value.
            id?.let{
                writeInt(1)
                writeInt(it) }?: run {
                writeInt(0)
            }
            type?.let{
                writeInt(1)
                writeInt(it)
            }?: run {
                writeInt(0)
            }
            writeString(text)
            // A Boolean is written as an int 1 or 0 after its presence flag, so a set value takes
            // two ints and a null value takes one.
            textField?.let{
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }?: run {
                writeInt(0)
            }
            writeString(textFieldPlaceholderText)


        }
    }

    companion object{
        const val TYPE_POSITIVE = 1
        const val TYPE_NEGATIVE = 2
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyOptionDto> {
            override fun createFromParcel(parcel: Parcel): SurveyOptionDto {
                return SurveyOptionDto(parcel)
            }

            override fun newArray(size: Int): Array<SurveyOptionDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
