/*
 * Holds one converter row: its asset identity, three prices, image and mutable UI state.
 * getCurrentValue picks the price that matches an AssetValueType.
 */
package com.Synovel.presentation.converter.adapter

import com.Synovel.common.model.AssetValueType
import com.Synovel.domain.model.asset_model.Image

data class ConverterAsset(
    var assetKey: String,
    var assetType: String,
    var name: String,
    var fullName: String,
    var latestValue: Double,
    var latestValueTry: Double,
    var buying: Double,
    var selling: Double,
    var image: Image,
    var calculatedPrice: String = "1",
    var isEditActive: Boolean = false,
    var isSelected: Boolean = false,
) {
    fun getCurrentValue(selectedAssetValueType: AssetValueType?): Double {
        // A null type returns NaN, so any conversion computed from it also comes out as NaN.
        return if (selectedAssetValueType == null) Double.NaN else when (selectedAssetValueType) {
            AssetValueType.LATEST_VALUE -> latestValue
            AssetValueType.BUYING -> buying
            AssetValueType.SELLING -> selling
        }
    }


}
