package com.Synovel.common.utils.constants

object RetrofitConstants {
    /**
     * Algorithm name as accepted by javax.crypto.Mac.getInstance.
     */
    const val HASH_ALGORITHM: String = "HmacSHA256"
    /**
     * Retrofit requires base URLs to end with a slash; keep the trailing one.
     */
    const val USER_URL: String = "https://www.currency.example/user-api/v13/"
    const val BASE_URL: String = "https://www.currency.example/api/v12/"
    const val NSTAT_URL: String = "https://logger.stats.example/"
}
