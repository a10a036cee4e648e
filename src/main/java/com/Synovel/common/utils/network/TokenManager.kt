package com.Synovel.common.utils.network

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.User
import com.Synovel.data.remote.dto.UserDto
import com.Synovel.data.remote.service.SynovelApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Thread-safe token manager for handling access tokens and token refresh.
 */
class TokenManager(
    private val dataStore: DataStoreManager,
    private val api: SynovelApi
) {
    /**
     * Volatile so a token set on one thread is seen by interceptor threads without locking.
     */
    @Volatile
    private var accessToken: String = ""

    fun clearToken() {
        accessToken = ""
        User.accessToken = ""
        
        // Persisting runs asynchronously, so the stored value may still hold the old token briefly
        // after this returns.
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.saveString("access_token", "")
        }
    }

    fun getToken(): String {
        // Falls back to the session's accessToken field, which every setter here mirrors the token
        // into.
        return accessToken.ifEmpty {
            User.accessToken
        }
    }

    fun hasToken(): Boolean = getToken().isNotEmpty()

    fun saveToken(token: String) {
        // Empty tokens are ignored; only clearToken can blank the token. Unlike setAccessToken,
        // nothing is persisted.
        if (token.isNotEmpty()) {
            this.accessToken = token
            User.accessToken = token
        }
    }

    /**
     * Suspends on the DataStore read; an empty stored value leaves the current token untouched.
     */
    suspend fun initializeToken() {
        val token = dataStore.readString("access_token")
        if (token.isNotEmpty()) {
            this.accessToken = token
            User.accessToken = token
        }
    }

    /**
     * Refresh the access token synchronously (blocking).
     * Used by interceptors that need to retry after token refresh.
     * @return The new access token, or null if refresh failed.
     */
    fun refreshTokenSync(): String? {
        // Blocks the calling thread until the fetch finishes, so it must not be called on the main
        // thread.
        return runBlocking(Dispatchers.IO) {
            try {
                val result = api.fetchUserToken(User.deviceId)
                val token = when (result) {
                    is ApiSuccess -> result.data.data?.accessToken
                    else -> null
                }
                // A missing or empty token counts as failure and leaves the current token
                // unchanged.
                if (token.isNullOrEmpty()) null else {
                    setAccessToken(token)
                    token
                }
            } catch (e: Exception) {
                Timber.e(e, "Error refreshing token")
                null
            }
        }
    }

    /**
     * Set the access token and save to DataStore.
     */
    fun setAccessToken(token: String) {
        if (token.isNotEmpty()) {
            this.accessToken = token
            User.accessToken = token
            CoroutineScope(Dispatchers.IO).launch {
                dataStore.saveString("access_token", token)
            }
        }
    }
}
