package com.Synovel.common.utils.network

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that ensures query parameters are in consistent order
 */
@Singleton
class TokenRefreshInterceptor @Inject constructor(

    ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalUrl = original.url
        // The query is cleared and rebuilt so the same parameters always give the same URL
        // whatever order the caller used.
        val urlBuilder = originalUrl.newBuilder()
            .query(null) // Clear existing query

        // Sort query parameters by name and re-add them in sorted order
        val sortedNames = originalUrl.queryParameterNames.sorted()

        for (name in sortedNames) {
            // Repeated parameters keep all their values, in the order they first had.
            originalUrl.queryParameterValues(name).forEach { value ->
                urlBuilder.addQueryParameter(name, value)
            }
        }

        val newUrl = urlBuilder.build()
        val newRequest = original.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }

}
