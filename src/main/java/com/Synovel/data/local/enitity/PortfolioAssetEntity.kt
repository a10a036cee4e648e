package com.Synovel.data.local.enitity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.asset_model.SortAsset

/**
 * Column names are fixed in snake_case, so renaming a Kotlin property leaves the stored schema
 * unchanged.
 */
@Entity(tableName = "portfolio_assets")
data class PortfolioAssetEntity(
    @PrimaryKey @ColumnInfo(name = "asset_key") var assetKey: String,
    @ColumnInfo(name = "asset_type") var assetType: String,
    @ColumnInfo(name = "asset_name") var assetName: String,
    @ColumnInfo(name = "full_name") var fullName: String,
    @ColumnInfo(name = "base_currency_image") var baseCurrencyImage: String,
    @ColumnInfo(name = "quote_currency_image") var quoteCurrencyImage: String
) {
    /**
     * Maps a stored row to SortAsset, folding the two image columns into one Image with base and
     * quote kept apart.
     */
    fun toSortAsset(): SortAsset {
        return SortAsset(
            assetKey = this.assetKey,
            assetType = this.assetType,
            fullName = this.fullName,
            assetName = this.assetName,
            image = Image(
                baseCurrency = this.baseCurrencyImage,
                quoteCurrency = this.quoteCurrencyImage
            )
        )
    }
}
