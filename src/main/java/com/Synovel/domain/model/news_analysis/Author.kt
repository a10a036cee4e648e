/*
 * Carries an author's profile so it can travel through an Android Parcel or through Java
 * serialization. writeToParcel writes the int id, then eight strings in declaration order. Creator
 * reads them back in that same order, so a change to the fields must change both sides together.
 */
package com.Synovel.domain.model.news_analysis

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Author(
    val id: Int = -1,
    val name: String = "",
    val image: String = "",
    val info: String = "",
    val email: String = "",
    val slug: String = "",
    val desktopUrl: String = "",
    val mobileUrl: String = "",
    val imageUrl: String = ""
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.image)
        dest.writeString(this.info)
        dest.writeString(this.email)
        dest.writeString(this.slug)
        dest.writeString(this.desktopUrl)
        dest.writeString(this.mobileUrl)
        dest.writeString(this.imageUrl)
    }

    class Creator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // Throws if any string slot reads back as null, so it expects parcels written by
            // writeToParcel.
            return Author(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = Creator()
    }
}
