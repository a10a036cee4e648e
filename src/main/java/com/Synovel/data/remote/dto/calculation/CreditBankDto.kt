package com.Synovel.data.remote.dto.calculation

import bank.CreditBank
import kf.c_2

/**
 * Every field is nullable with a null default, so a response missing any key still deserializes.
 */
data class CreditBankDto (
    @c_2("name")
    val name: String? = null,
    @c_2("slug")
    val slug: String? = null,
    @c_2("imageUrl")
    val imageUrl: String? = null
) {
    /**
     * Missing fields become empty strings; the result never carries nulls.
     */
    fun toBank() = CreditBank(
        name.orEmpty(),
        slug.orEmpty(),
        imageUrl.orEmpty()
    )
}
