/*
 * Carries one archived wallet point, with TRY and USD values and ts, as Gson parses it.
 * toWalletArchive passes each nullable field through orZero to build the domain WalletArchive.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.wallet.WalletArchive
import com.google.gson.annotations.SerializedName

/**
 * Unlike SummaryDto, these fields are var and can be reassigned after parsing.
 */
data class WalletArchiveDto(
    @SerializedName("value_try")
    var valueTry: Double? = null,
    @SerializedName("value_usd")
    var valueUsd: Double? = null,
    @SerializedName("ts")
    var ts: Long? = null,
) {
    fun toWalletArchive(): WalletArchive {
        return WalletArchive(
            valueTry = valueTry.orZero(),
            valueUsd = valueUsd.orZero(),
            ts = ts.orZero(),
        )
    }
}
