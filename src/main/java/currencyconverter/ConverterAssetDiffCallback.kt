/*
 * Compares list items for RecyclerView diffing. Converter assets count as the same item when their
 * assetKey matches, and other items only when they are the same instance; content equality uses
 * equals, so for these data class assets every field counts, the mutable ones included.
 */
package currencyconverter

import androidx.recyclerview.widget.DiffUtil

class ConverterAssetDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when {
            oldItem is ConverterAsset && newItem is ConverterAsset -> oldItem.assetKey == newItem.assetKey
            else -> oldItem === newItem
        }
    }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any,
    ): Any? {
        return when {
            // The new asset itself is the change payload, while other item kinds get null and so
            // get a full rebind.
            oldItem is ConverterAsset && newItem is ConverterAsset -> newItem
            else -> null
        }
    }
}
