/*
 * An OkHttp interceptor that passes every request to the next link in the chain without changing
 * it.
 */
package com.Synovel.common.utils

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The public API client's interceptor; it sends each request on unchanged.
 */
class Interceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
