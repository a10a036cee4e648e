/*
 * Lets Room keep a SearchAssetEntity list in one column by writing it as Gson JSON and parsing
 * that JSON back through an array type.
 */
package com.Synovel.data.local.type_converter

import androidx.room.TypeConverter
import com.Synovel.data.local.enitity.SearchAssetEntity
import com.google.gson.Gson

class SearchAssetConverter {
    @TypeConverter
    fun listToJsonString(value: List<SearchAssetEntity>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonStringToList(value: String): List<SearchAssetEntity> =
        Gson().fromJson(value, Array<SearchAssetEntity>::class.java).toList()

}
