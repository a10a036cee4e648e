/*
 * Names the action a search screen is opened for. The value can travel in a Parcel or an Intent
 * extra under EXTRA_SEARCH_ACTION_TYPE.
 */
package com.Synovel.presentation.search

import android.os.Parcel
import android.os.Parcelable

enum class SearchActionType : Parcelable {
    DEFAULT,
    ALARM,
    WALLET,
    CONVERTER,
    FAVORITE,
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so reading it back depends on the names staying
        // unchanged.
        dest.writeString(name)
    }

    companion object {
        const val EXTRA_SEARCH_ACTION_TYPE = "extra_search_action_type"

        @JvmField
        val CREATOR: Parcelable.Creator<SearchActionType> =
            object : Parcelable.Creator<SearchActionType> {
                override fun createFromParcel(parcel: Parcel): SearchActionType {
                    // Reads back the name written by writeToParcel. A string that matches no
                    // constant throws IllegalArgumentException, and a null string throws from the
                    // !! check.
                    return SearchActionType.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SearchActionType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
