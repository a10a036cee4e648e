/*
 * Gson reads the retry delay, and toEmailActionRetry copies it into the plain holder defined
 * below.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.orZero
import com.google.gson.annotations.SerializedName

/**
 * Answer to a request that mails a code: how many seconds until another code may be asked for.
 */
data class EmailActionRetryDto(
    @SerializedName("retry_in") var retryIn: Long? = null
) {
    fun toEmailActionRetry() = EmailActionRetry(retryIn.orZero())
}

/**
 * Non-null counterpart handed to callers; its default is 0L.
 */
data class EmailActionRetry(
    var retryIn: Long = 0L
)
