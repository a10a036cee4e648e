/*
 * Enumerates IPO categories, each carrying a lowercase string value, and makes them Parcelable by
 * writing and reading the constant's name.
 */
package com.Synovel.domain.model.ipo

import android.os.Parcel
import android.os.Parcelable

enum class IpoType(val value: String) : Parcelable {
    ACTIVE(value = "active"),
    PAST(value = "past"),
    DRAFT(value = "draft"),
    INVALID(value = "invalid");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name rather than value, so valueOf can restore it.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IpoType> {
        override fun createFromParcel(parcel: Parcel): IpoType {
            // Throws if the parcel holds no string or an unmatched name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IpoType?> {
            return arrayOfNulls(size)
        }
    }
}
