/*
 * Two kinds of entry in the horizontal asset list: one asset, or a trailing show-all entry
 * carrying asset type and period.
 */
package presentation.home.assets

import com.Synovel.common.utils.enums.AssetType
import com.Synovel.domain.model.ListAsset

/**
 * Items of the horizontal assets list
 */
sealed class ListItem {
    data class AssetItem(
        val asset: ListAsset,
    ) : ListItem()

    data class ShowAllItem(
        val assetType: AssetType,
        val period: String,
    ) : ListItem()
}
