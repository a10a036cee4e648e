/*
 * Snapshot of both values at time ts; visibility defaults to true.
 */
package com.Synovel.domain.model.wallet

data class WalletArchive(
    var valueTry: Double,
    var valueUsd: Double,
    var ts: Long,
    var valuesIsVisible: Boolean = true
)
