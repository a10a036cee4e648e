package com.Synovel.common.utils.network

import com.Synovel.R
import com.Synovel.common.utils.ResourcesProvider
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Represents a wrapper Call that automatically maps the response of Call<Any?> to ApiResult<Any?>.
 */
class ApiCall(private val delegate: Call<Any?>, private val resourceProvider: ResourcesProvider) : Call<Any?> {

    override fun enqueue(callback: Callback<Any?>) {
        delegate.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // Every outcome is delivered through onResponse as a successful Retrofit response
                // wrapping an ApiResult, so callers never get onFailure.
                val apiResult = toApiResult { response }
                callback.onResponse(this@ApiCall, Response.success(apiResult))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                if (isCancelled(call, t)) {
                    callback.onResponse(this@ApiCall, Response.success(ApiCancelled))
                    return
                }

                t.printStackTrace()

                // HttpException is checked before IOException; Gson parse errors are matched
                // before the IOException branch so they get the JSON message.
                val errorMessage = when (t) {
                    is HttpException -> resourceProvider.getString(R.string.error_http)
                    is MalformedJsonException, is JsonIOException, is JsonSyntaxException ->
                        resourceProvider.getString(R.string.error_json_parse)
                    is IOException -> resourceProvider.getString(R.string.error_no_internet)
                    else -> resourceProvider.getString(R.string.an_unexpected_error_occurred)
                }

                val errorResult = ApiError(errorMessage)
                callback.onResponse(this@ApiCall, Response.success(errorResult))
            }
        })
    }

    /**
     * Exceptions from the synchronous call are caught in toApiResult and become an ApiError with
     * the generic HTTP error message.
     */
    override fun execute(): Response<Any?> = Response.success(toApiResult { delegate.execute() })

    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun cancel() {
        delegate.cancel()
    }
    override fun request(): Request = delegate.request()
    override fun timeout(): okio.Timeout = delegate.timeout()

    override fun clone(): Call<Any?> {
        // Cloning wraps the cloned delegate so the copy keeps the same ApiResult mapping.
        return ApiCall(delegate.clone(), resourceProvider)
    }

    /**
     * Maps a response to an ApiResult. A failed response is read from its JSON error body;
     * any exception yields an ApiError with whatever message and code were read so far, or the
     * generic HTTP error message when no message was read.
     */
    fun toApiResult(block: () -> Response<Any?>): ApiResult<Any> {
        var message = ""
        var code: Int? = null
        try {
            val response = block()
            val body = response.body()
            if (response.isSuccessful) {
                return if (body != null) ApiSuccess(body) else ApiSuccess(Unit)
            }
            // A missing error body becomes an empty string, which makes JSONObject throw and
            // yields the generic HTTP error message with a null code.
            val json = JSONObject(response.errorBody()?.string() ?: "")
            // If the body lacks message or code, the fields read before the exception remain; e.g.
            // a message with no code gives ApiError(message, null).
            if (json.getBoolean("error").toString().toBoolean()) {
                message = json.getString("message")
                code = json.getInt("code")
                Timber.e("code: $code message $message")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message = message.ifEmpty { resourceProvider.getString(R.string.error_http) }
        }
        return ApiError(message, code)
    }

    /**
     * Determines whether the current throwable represents a request cancellation,
     * rather than an actual error.
     *
     * It walks up the cause chain looking for a cancellation.
     */
    private fun isCancelled(call: Call<Any?>, throwable: Throwable): Boolean {
        if (call.isCanceled) return true

        var current: Throwable? = throwable
        while (current != null) {
            if (current is CancellationException) return true
            // Matches case-insensitively, so both "Canceled" and "canceled" messages from OkHttp
            // count as cancellation.
            if (current is IOException && current.message?.contains("Canceled", true) == true) return true
            // Any throwable in the chain with "canceled" in its message is treated as a
            // cancellation too.
            if (current.message?.contains("Canceled", true) == true) return true
            current = current.cause
        }

        return false
    }
}
