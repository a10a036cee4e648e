/*
 * Lists the three layouts assets can be shown in.
 */
package com.Synovel.common.model

enum class AssetViewMode {
    LIST,
    GRID,
    DETAILED_LIST
}
