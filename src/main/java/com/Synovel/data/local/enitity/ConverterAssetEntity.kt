/*
 * Room row for one converter asset, keyed by asset key so each key is stored at most once.
 */
package com.Synovel.data.local.enitity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * addedTimestamp defaults to wall-clock millis when the object is built, not when Room writes it.
 */
@Entity(tableName = "converterAssets")
data class ConverterAssetEntity(
    @PrimaryKey
    @ColumnInfo(name = "asset_key") val assetKey: String,
    @ColumnInfo(name = "order_index") val orderIndex: Int,
    @ColumnInfo(name = "added_timestamp") val addedTimestamp: Long = System.currentTimeMillis()
)
