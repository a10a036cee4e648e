package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.wallet.WalletArchive
import kf.c_2

/**
 * Fields are var with null defaults, so a missing key leaves the value null.
 */
data class WalletArchiveDto(
    @c_2("value_try")
    var valueTry: Double? = null,
    @c_2("value_usd")
    var valueUsd: Double? = null,
    @c_2("ts")
    var ts: Long? = null,
) {
    /**
     * Null values and a null ts map to zero through orZero.
     */
    fun toWalletArchive(): WalletArchive {
        return WalletArchive(
            valueTry = valueTry.orZero(),
            valueUsd = valueUsd.orZero(),
            timeStamp = ts.orZero(),
        )
    }
}
