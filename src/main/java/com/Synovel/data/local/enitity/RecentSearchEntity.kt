package com.Synovel.data.local.enitity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.asset_model.Image

/**
 * Keyed by assetKey, so searching the same asset again replaces its row rather than adding a
 * duplicate.
 */
@Entity(tableName = "recent_searches")
data class RecentSearchEntity(
    @PrimaryKey val assetKey: String,
    val assetType: String,
    val assetName: String,
    val fullName: String,
    val baseCurrencyImage: String,
    val quoteCurrencyImage: String,
    val searchTimestamp: Long
) {
    // Only the identifying fields are known for a recent search; market data stays zeroed.
    fun toAssetItem(): AssetItem {
        // The unnamed arguments are positional, so their order must match the AssetItem
        // constructor exactly; adding or reordering parameters there shifts these zeros.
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
