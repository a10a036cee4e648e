/*
 * Holds one asset row for the currency converter. It combines fixed price fields with three
 * mutable ones for the entered amount, edit mode and selection, and picks one price by value type.
 */
package currencyconverter

import com.Synovel.common.model.AssetValueType
import com.Synovel.domain.model.asset_model.Image

data class ConverterAsset(
    val assetKey: String,
    val assetType: String,
    val name: String,
    val fullName: String,
    val latestValue: Double,
    val latestValueTry: Double,
    val buying: Double,
    val selling: Double,
    val image: Image,
    var calculatedPrice: String = "1",
    var isEditActive: Boolean = false,
    var isSelected: Boolean = false,
) {

    fun getValue(valueType: AssetValueType?): Double =
        when (valueType) {
            AssetValueType.LATEST_VALUE -> latestValue
            AssetValueType.BUYING -> buying
            AssetValueType.SELLING -> selling
            // A null type yields NaN rather than a price, so any arithmetic on the result also
            // becomes NaN.
            null -> Double.NaN
        }
}
