package com.Synovel.common.utils

import com.Synovel.common.utils.network.TokenManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

/**
 * Adds the bearer token to every request and retries once with a fresh token when the server
 * reports an invalid user.
 */
@Singleton
class UserInterceptor @Inject constructor(
    private val tokenManager: TokenManager
) : Interceptor {

    companion object {
        private const val INVALID_USER_ERROR_CODE = 21
        private const val HTTP_NOT_FOUND = 404
        private const val MAX_RETRY_COUNT = 1
        private const val RETRY_HEADER = "X-Invalid-User-Retry"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // Rebuild the URL with all of its query parameters re-added
        val url = removeTokenFromUrl(originalRequest.url)
        
        // Update the request with the rebuilt URL
        val requestWithCleanUrl = originalRequest.newBuilder()
            .url(url)
            .header("Authorization", "Bearer ${tokenManager.getToken()}")
            .build()
        
        // Proceed with the rebuilt request
        val response = chain.proceed(requestWithCleanUrl)
        
        // Check if this is a retry attempt - if so, just return the response
        val retryCount = originalRequest.header(RETRY_HEADER)?.toIntOrNull() ?: 0
        if (retryCount >= MAX_RETRY_COUNT) {
            return response
        }
        
        // Check for HTTP 404 with invalid user error
        if (response.code == HTTP_NOT_FOUND) {
            // Peeking leaves the body unread for the caller; only the first 1024 bytes are parsed,
            // so a larger JSON body fails parsing and is treated as not an invalid user.
            val responseBody = response.peekBody(1024).string() // Peek at first 1KB
            
            if (isInvalidUserResponse(responseBody)) {
                Timber.d("Invalid user detected (code $INVALID_USER_ERROR_CODE), clearing token and refreshing")
                
                // Clear the current token
                tokenManager.clearToken()
                
                // Refresh the token synchronously
                val newToken = tokenManager.refreshTokenSync()
                
                if (!newToken.isNullOrEmpty()) {
                    Timber.d("New token obtained, retrying request")
                    
                    // Close the original response
                    response.close()
                    
                    // Build new request with fresh token and add retry header
                    val newRequest = originalRequest.newBuilder()
                        .url(url)
                        .header("Authorization", "Bearer $newToken")
                        .header(RETRY_HEADER, (retryCount + 1).toString())
                        .build()
                    
                    // Proceed with the new request
                    return chain.proceed(newRequest)
                }
            }
        }
        
        return response
    }

    /**
     * Rebuilds the query from the parsed names and values, keeping every repeated value in order.
     */
    private fun removeTokenFromUrl(url: HttpUrl): HttpUrl {
        // Create new URL builder without any query parameters
        val cleanUrlBuilder = url.newBuilder().query(null)
        
        // Re-add all query parameters
        for (name in url.queryParameterNames.toList()) {
            for (value in url.queryParameterValues(name)) {
                cleanUrlBuilder.addQueryParameter(name, value)
            }
        }
        
        return cleanUrlBuilder.build()
    }

    private fun isInvalidUserResponse(responseBody: String): Boolean {
        return try {
            val jsonResponse = JSONObject(responseBody)
            val error = jsonResponse.optBoolean("error", false)
            val errorCode = jsonResponse.optInt("code", -1)
            
            // Both "error": true and code 21 are required; a non-JSON body is logged and counts as
            // false.
            error && errorCode == INVALID_USER_ERROR_CODE
        } catch (e: Exception) {
            Timber.e(e, "Error parsing response body for invalid user check")
            false
        }
    }
}
