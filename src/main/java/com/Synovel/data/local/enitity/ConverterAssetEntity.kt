package com.Synovel.data.local.enitity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by assetKey, so an asset appears at most once; orderIndex sets display order.
 */
@Entity(tableName = "converter_assets")
data class ConverterAssetEntity(
    @PrimaryKey
    val assetKey: String,
    val orderIndex: Int,
    val addedTimestamp: Long = System.currentTimeMillis()
)
