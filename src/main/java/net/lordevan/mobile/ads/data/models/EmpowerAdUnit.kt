/*
 * Holds one parsed ad unit: its id, an optional Amazon slot and a priority.
 */
package net.lordevan.mobile.ads.data.models

data class EmpowerAdUnit(
    val id: String,
    val amazonAdSlot: String?,
    val priority: Int
)
