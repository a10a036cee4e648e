/*
 * Names the HMAC algorithm and the backend URLs. Each URL is a getter, so BackendUrl.resolve runs
 * again on every read.
 */
package com.Synovel.common.utils.constants

import com.Synovel.common.utils.BackendUrl

object RetrofitConstants {
    const val HASH_ALGORITHM: String = "HmacSHA256"
    val USER_URL: String get() = BackendUrl.resolve("https://www.currency.example/user-api/v13/")
    val BASE_URL: String get() = BackendUrl.resolve("https://www.currency.example/api/v12/")
    val NSTAT_URL: String get() = BackendUrl.resolve("https://logger.stats.example/")
}
