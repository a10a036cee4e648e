/*
 * Stores a searched asset as one Room row, with the search time, and rebuilds an AssetItem from
 * it. Only the identity fields and images come from the row; the rest of the AssetItem is filled
 * with fixed defaults.
 */
package com.Synovel.data.local.enitity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.asset_model.Image

@Entity(tableName = "recentSearches")
data class RecentSearchEntity(
    @PrimaryKey @ColumnInfo(name = "asset_key") val assetKey: String,
    @ColumnInfo(name = "asset_type") val assetType: String,
    @ColumnInfo(name = "asset_name") val assetName: String,
    @ColumnInfo(name = "fullname") val fullName: String,
    val baseCurrencyImage: String,
    val quoteCurrencyImage: String,
    @ColumnInfo(name = "search_timestamp") val searchTimestamp: Long
) {
    // Only the identifying fields are known for a recent search; market data stays zeroed.
    fun toAssetItem(): AssetItem {
        // The arguments after fullName are positional, so they must keep the exact order of
        // AssetItem's parameters. Image is named mid-list and the rest continue by position.
        return AssetItem(
            assetKey = this.assetKey,
            assetType = this.assetType,
            assetName = this.assetName,
            fullName = this.fullName,
            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0,
            "",
            0.0, 0.0,
            0,
            image = Image(this.baseCurrencyImage,this.quoteCurrencyImage),
            "", "", "", "",
            0.0,
            "",
            0.0,
            "", "", "", "", "", "",
            0.0, 0.0,
            false
        )
    }
}
