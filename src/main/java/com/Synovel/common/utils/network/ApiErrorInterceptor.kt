/*
 * Inspects responses with a successful HTTP status for a JSON error body with code 20 or 21. For
 * code 21, and for code 20 when no token is held, it refreshes the token through TokenManager and
 * replays the request once with a new bearer header. Because reading the body consumes it, each
 * path that returns the first response rebuilds it from the saved string. A retry-count header on
 * the replayed request stops a second refresh.
 */
package com.Synovel.common.utils.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * OkHttp interceptor that checks successful responses for a token error in the JSON body
 * and retries the request once after refreshing the token.
 */
class ApiErrorInterceptor(private val tokenManager: TokenManager) : Interceptor {

    /**
     * Returns the code only when the body is JSON with error set to true; empty, unparsable or
     * non-error bodies give 0, which matches neither token code.
     */
    private fun parseErrorCode(body: String): Int {
        if (body.isEmpty()) return 0
        return try {
            val json = JSONObject(body)
            val isError = json.optBoolean("error", false)
            if (isError) json.optInt("code", 0) else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        if (!response.isSuccessful) return response

        // A missing or non-numeric header counts as 0; the replayed request carries 1, so its
        // response is passed through unchanged.
        val retryCount = originalRequest.header(KEY_RETRY_COUNT)?.toIntOrNull() ?: 0
        if (retryCount >= MAX_RETRY_COUNT) return response

        val mediaType = response.body?.contentType()
        // string() consumes the body, so the later returns rebuild it from bodyString; a missing
        // body becomes an empty string.
        val bodyString = response.body?.string().orEmpty()
        val errorCode = parseErrorCode(bodyString)

        val isTokenInvalid = errorCode == TOKEN_INVALID || errorCode == TOKEN_MISSING
        if (!isTokenInvalid) {
            val newBody = bodyString.toResponseBody(mediaType ?: "application/json".toMediaType())
            return response.newBuilder().body(newBody).build()
        }
        // Code 20 only triggers a refresh when no token is held
        if (errorCode == TOKEN_INVALID && tokenManager.getToken().isNotEmpty()) {
            val newBody = bodyString.toResponseBody(mediaType ?: "application/json".toMediaType())
            return response.newBuilder().body(newBody).build()
        }

        Timber.d("ApiErrorInterceptor: Detected token error (code: $errorCode), attempting refresh")
        // The first response is closed before the blocking refresh, but its builder is still
        // reused with the saved body if the refresh fails.
        response.close()
        val newToken = tokenManager.refreshTokenSync()
        if (newToken.isNullOrEmpty()) {
            Timber.w("ApiErrorInterceptor: Token refresh failed, returning original error response")
            val newBody = bodyString.toResponseBody(mediaType ?: "application/json".toMediaType())
            return response.newBuilder().body(newBody).build()
        }
        Timber.d("ApiErrorInterceptor: Token refreshed, retrying request")
        val newRequest = originalRequest.newBuilder()
            .header("Authorization", "Bearer $newToken")
            .header(KEY_RETRY_COUNT, (retryCount + 1).toString())
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        private const val KEY_RETRY_COUNT = "X-Api-Error-Retry"
        private const val MAX_RETRY_COUNT = 1
        private const val TOKEN_INVALID = 20
        private const val TOKEN_MISSING = 21
    }
}
