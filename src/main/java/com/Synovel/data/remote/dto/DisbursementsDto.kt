package com.Synovel.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson target holding one optional description string, with no mapping to a domain type.
 */
data class DisbursementsDto(
    @SerializedName("description") var description: String? = null
)
