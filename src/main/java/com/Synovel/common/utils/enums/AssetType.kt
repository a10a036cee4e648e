/*
 * Maps each asset category to a one-letter code in type and a Turkish displayName.
 */
package com.Synovel.common.utils.enums

enum class AssetType(val type: String, val displayName: String) {
    CURRENCY("C", "Döviz"),
    GOLD("G", "Altın"),
    COIN("D", "Kripto Para"),
    COMMODITY("E", "Emtia"),
    BOND("B", "Tahvil"),
    STOCK("S", "Hisse"),
    PARITY("P", "Parite"),
    INDEX("I", "Endeks");
}
