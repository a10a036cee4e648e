/*
 * Enumerates two graph value modes, each carrying its fixed display label text.
 */
package com.Synovel.presentation.market.adapter

enum class GraphValueType(val text: String) {
    GRAPH("Grafik"),
    PRICE("Değer"),
}
