/*
 * Keeps a portfolio asset as one Room row, keyed by asset key, and converts it to the domain
 * SortAsset. The base and quote image strings sit in two flat columns and are regrouped into one
 * Image on conversion.
 */
package com.Synovel.data.local.enitity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.asset_model.SortAsset

/**
 * Column names are fixed, so renaming a Kotlin property leaves the stored schema
 * unchanged.
 */
@Entity(tableName = "portfolioAssets")
data class PortfolioAssetEntity(
    @PrimaryKey @ColumnInfo(name = "asset_key") var assetKey: String,
    @ColumnInfo(name = "asset_type") var assetType: String,
    @ColumnInfo(name = "asset_name") var assetName: String,
    @ColumnInfo(name = "fullname") var fullName: String,
    @ColumnInfo(name = "baseCurrencyImage") var baseCurrencyImage: String,
    @ColumnInfo(name = "quoteCurrencyImage") var quoteCurrencyImage: String
) {
    /**
     * Copies the current var values, so changing this entity after the call does not alter the
     * returned SortAsset.
     */
    fun toSortAsset(): SortAsset {
        return SortAsset(
            assetKey = this.assetKey,
            assetType = this.assetType,
            fullName = this.fullName,
            assetName = this.assetName,
            imageUrls = Image(
                base = this.baseCurrencyImage,
                quote = this.quoteCurrencyImage
            )
        )
    }
}
