/*
 * Lists the price sides an asset can show: latest, buying or selling.
 */
package com.Synovel.common.model

enum class AssetValueType {
    LATEST_VALUE, BUYING, SELLING
}
