/*
 * Abstract Room database exposing one DAO accessor, plus a name constant whose value equals the
 * implementation's table name.
 */
package com.Synovel.data.local.database

import androidx.room.RoomDatabase
import com.Synovel.data.local.dao.ConverterAssetDao

abstract class ConverterAssetDatabase : RoomDatabase() {
    abstract fun converterAssetDao(): ConverterAssetDao

    companion object {
        const val CONVERTER_ASSET_DATABASE_NAME = "converterAssets"
    }
}
