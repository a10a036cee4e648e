/*
 * Holds a bank entry parsed by Gson and converts it to a Bank, turning each missing field into an
 * empty string.
 */
package com.Synovel.data.remote.dto.calculation

import com.Synovel.presentation.calculations.credit.model.Bank
import com.google.gson.annotations.SerializedName

data class CreditBankDto (
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) {
    /**
     * The arguments are positional, so their order must match Bank's constructor.
     */
    fun toBank() = Bank(
        name.orEmpty(),
        slug.orEmpty(),
        imageUrl.orEmpty()
    )
}
