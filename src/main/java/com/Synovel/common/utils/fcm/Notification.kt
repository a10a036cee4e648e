/*
 * Holds the fields of a notification, built from a string-keyed map of payload data, and lets
 * Android pass it around as a Parcel. The map constructor reads keys into the properties.
 * writeToParcel writes six strings, then each nullable Int. Creator reads them back by position.
 * Both must keep the same field order and encoding, or values land in the wrong properties.
 */
package com.Synovel.common.utils.fcm

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    var id: String = "",
    var type: String = "",
    var title: String = "",
    var message: String = "",
    var assetKey: String = "",
    var assetType: String = "",
    var newsId: Int? = null,
    var ipoId: Int? = null,
    var articleId: Int? = null,
    var analysisId: Int? = null,
    var commentId: Int? = null,
    var nstatCode: Int? = null
) : Parcelable {
    /**
     * Missing keys become empty strings, except title, which falls back to a fixed default. Id
     * values that are absent or not valid integers become null through toIntOrNull.
     */
    constructor(data: Map<String, String>) : this() {
        this.id = data["id"] ?: ""
        this.type = data["notification_type"] ?: ""
        this.title = data["title"] ?: "Ratewatch"
        this.message = data["message"] ?: ""
        this.assetKey = data["asset_key"] ?: ""
        this.assetType = data["asset_type"] ?: ""
        this.newsId = data["newsId"]?.toIntOrNull()
        this.ipoId = data["ipoId"]?.toIntOrNull()
        this.articleId = data["articleId"]?.toIntOrNull()
        this.analysisId = data["analysisId"]?.toIntOrNull()
        this.commentId = data["comment_id"]?.toIntOrNull()
        // Unlike the other ids, a missing or non-numeric "p" gives 0 rather than null, so
        // nstatCode is never null after this constructor.
        this.nstatCode = data["p"]?.toIntOrNull() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(assetKey)
        parcel.writeString(assetType)
        // Each nullable Int is written as a presence flag and then its value, or as a lone 0 when
        // null. For example, newsId 42 writes 1 then 42. The let block returns Unit, so the elvis
        // branch runs only for null.
        newsId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        ipoId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        articleId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        analysisId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        commentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        nstatCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // Arguments are read in exactly the order writeToParcel wrote them. A zero flag yields
            // null without consuming a value, which keeps the following reads aligned.
            return Notification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}
