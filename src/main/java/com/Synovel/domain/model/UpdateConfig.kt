/*
 * Describes the newest app version, its features and whether updating is forced, and passes it
 * between Android components as a Parcelable.
 */
package com.Synovel.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateConfig(
    val latestVersionCode: Int,
    val latestVersionName: String,
    val updateFeatures: List<String>,
    val isForced: Boolean,
    val infoMessage: String? = null
) : Parcelable {
    /**
     * Only a strictly higher latest code counts: latest 42 against current 42 gives false, against
     * 41 gives true.
     */
    fun shouldShowUpdate(currentVersionCode: Int): Boolean {
        return latestVersionCode > currentVersionCode
    }
    
    class Creator : Parcelable.Creator<UpdateConfig> {
        /**
         * Reads fields in the same order writeToParcel writes them; the !! calls throw if the name
         * or feature list came back null.
         */
        override fun createFromParcel(source: Parcel): UpdateConfig = UpdateConfig(
            source.readInt(),
            source.readString()!!,
            source.createStringArrayList()!!,
            source.readInt() != 0,
            source.readString()
        )
        override fun newArray(size: Int): Array<UpdateConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateConfig> = Creator()
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(latestVersionCode)
        dest.writeString(latestVersionName)
        dest.writeStringList(updateFeatures)
        // Written as an int, and any nonzero value reads back as true.
        dest.writeInt(if (isForced) 1 else 0)
        dest.writeString(infoMessage)
    }
}
