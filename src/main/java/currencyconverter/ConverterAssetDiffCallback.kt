package currencyconverter

import androidx.recyclerview.widget.h_2

class ConverterAssetDiffCallback : h_2.f_2<Any>() {

    /**
     * Data class equality compares every field, including calculatedPrice and the edit and
     * selection flags.
     */
    override fun a(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return oldItem == newItem
    }

    override fun b(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when {
            // Assets are the same item by assetKey alone; other items only by identity.
            oldItem is ConverterAsset && newItem is ConverterAsset -> oldItem.assetKey == newItem.assetKey
            else -> oldItem === newItem
        }
    }

    override fun c(
        oldItem: Any,
        newItem: Any,
    ): Any? {
        return when {
            // The new asset becomes the payload for asset pairs; other pairs give null.
            oldItem is ConverterAsset && newItem is ConverterAsset -> newItem
            else -> null
        }
    }
}
