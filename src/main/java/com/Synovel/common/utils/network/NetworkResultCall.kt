/*
 * Wraps a Retrofit call so that every outcome reaches the caller's callback as a successful
 * Response holding an ApiResult: ApiSuccess, ApiError or ApiCancelled. enqueue delegates to the
 * wrapped call. Server responses go through handleApiRequest, and transport failures map to
 * localized error strings by exception type. Cancellation is checked before any of that. The other
 * Call methods forward to the wrapped call, and execute is unsupported.
 */
package com.Synovel.common.utils.network

import com.Synovel.R
import com.Synovel.common.utils.ResourcesProvider
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.Request
import okio.Timeout
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class NetworkResultCall<T>(
    private val proxy: Call<T>,
    private val resourcesProvider: ResourcesProvider
) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The lambda only returns the response already received, so any failure while
                // reading or parsing it is caught inside handleApiRequest.
                val result = handleApiRequest {
                    response
                }
                callback.onResponse(
                    this@NetworkResultCall,
                    Response.success(result)
                )
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // This check comes first so that a cancelled request yields ApiCancelled rather
                // than, for example, the no-internet error its IOException would otherwise
                // produce.
                if (isCancelled(call, t)) {
                    callback.onResponse(
                        this@NetworkResultCall,
                        Response.success(ApiCancelled)
                    )
                    return
                }

                t.printStackTrace()

                // A socket timeout is an IOException, so it is reported with the no-internet
                // message.
                val result = when (t) {
                    is HttpException -> ApiError(resourcesProvider.getString(R.string.error_http))

                    is IOException -> ApiError(resourcesProvider.getString(R.string.error_no_internet))

                    is JsonSyntaxException -> ApiError(resourcesProvider.getString(R.string.error_json_parse))

                    else -> ApiError(resourcesProvider.getString(R.string.an_unexpected_error_occurred))
                }
                callback.onResponse(
                    this@NetworkResultCall,
                    Response.success(result)
                )
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> {
        throw NotImplementedError()
    }

    /**
     * The copy wraps a clone of the underlying call, so it can be enqueued independently.
     */
    override fun clone(): Call<ApiResult<T>> =
        NetworkResultCall(
            proxy.clone(),
            resourcesProvider,
        )

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun cancel() {
        proxy.cancel()
    }

    /**
     * Returns true if the call is flagged canceled, or if any throwable in the cause chain is a
     * CancellationException or has a message containing "Canceled" in any case. For example,
     * IOException("Canceled") returns true.
     */
    private fun isCancelled(call: Call<*>, t: Throwable?): Boolean {
        if (call.isCanceled) return true

        var current: Throwable? = t
        while (current != null) {
            if (current is CancellationException) {
                return true
            }
            if (current is IOException) {
                val message = current.message
                if (!message.isNullOrBlank() && message.contains("Canceled", ignoreCase = true)) {
                    return true
                }
            }
            val message = current.message
            if (!message.isNullOrBlank() && message.contains("Canceled", ignoreCase = true)) {
                return true
            }
            current = current.cause
        }

        return false
    }

    /**
     * A success gives ApiSuccess with the body, or Unit cast to T when the body is null. A failure
     * parses the error body as JSON.
     */
    fun <T> handleApiRequest(execute: () -> Response<T>): ApiResult<T> {
        var responseServer = ""
        var errorCode: Int? = null
        try {
            val response = execute()
            val body = response.body()
            if (response.isSuccessful) {
                return if (body != null) ApiSuccess(body)
                else ApiSuccess(Unit as T)
            }

            // Parse error response body from server
            val errorBody = response.errorBody()?.string()
            // A missing error body becomes "", JSONObject throws on it, and the result is ApiError
            // with the generic HTTP error message and a null code.
            val jsonObj = JSONObject(errorBody ?: "")

            // A missing or non-boolean "error" key throws into the outer catch. If "error" is
            // false, the result is ApiError with an empty message and a null code.
            if (jsonObj.getBoolean("error").toString().toBoolean()) {

                responseServer = jsonObj.getString("message")
                try {
                    // The code is optional: if it is missing, the exception is caught here and the
                    // server message is kept with a null code.
                    errorCode = jsonObj.getInt("code")
                    Timber.e("code: $errorCode message $responseServer")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {

            e.printStackTrace()
            responseServer = resourcesProvider.getString(R.string.error_http)
        }

        return ApiError(responseServer, code = errorCode)
    }
}
