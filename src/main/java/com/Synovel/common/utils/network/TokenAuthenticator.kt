package com.Synovel.common.utils.network

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp Authenticator for automatic token refresh on 401 responses.
 *
 * When an API request returns 401, this authenticator:
 * 1. Checks if the current token (from request) is different from the stored token
 * 2. If different, uses the stored token
 * 3. Otherwise, calls refreshTokenSync() to get a new token
 * 4. Retries the failed request with the new/updated token
 *
 * A request that has already been retried twice is not retried again.
 */
class TokenAuthenticator(
    private val tokenManager: TokenManager,
) : Authenticator {
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        // Only 401 triggers a retry; returning null hands the original response back to the
        // caller.
        if (response.code != 401) {
            return null
        }

        // A missing or non-numeric header counts as zero retries.
        val retryCount =
            response.request
                .header("X-Auth-Retry-Count")
                ?.toIntOrNull() ?: 0

        // Caps retries at two so a token the server keeps rejecting cannot loop forever.
        if (retryCount >= 2) {
            return null
        }

        val tokenFromRequest =
            response.request
                .header("Authorization")
                ?.removePrefix("Bearer ")
                ?.trim()

        val storedToken = tokenManager.getToken()

        // The token was likely refreshed by another request meanwhile, so reuse it instead of
        // refreshing again.
        if (!tokenFromRequest.isNullOrEmpty() && storedToken.isNotEmpty() && tokenFromRequest != storedToken) {
            return response.request
                .newBuilder()
                .header("Authorization", "Bearer $storedToken")
                .header("X-Auth-Retry-Count", (retryCount + 1).toString())
                .build()
        }

        // A null refresh result gives up and returns the 401 response.
        val newToken = tokenManager.refreshTokenSync() ?: return null

        return response.request
            .newBuilder()
            .header("Authorization", "Bearer $newToken")
            .header("X-Auth-Retry-Count", (retryCount + 1).toString())
            .build()
    }
}
