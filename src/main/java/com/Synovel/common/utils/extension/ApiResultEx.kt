/*
 * Helpers for ApiResult. isSuccess is delegated to ApiResultExtensions, while onSuccess and
 * onError are inline. Both inline helpers return the receiver, so they chain, as in
 * result.onSuccess { }.onError { }.
 */
package com.Synovel.common.utils.extension

import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiSuccess

val ApiResult<*>.isSuccess: Boolean get() = ApiResultExtensions.isSuccess(this)

/**
 * Inline forms of ApiResultExtensions.onSuccess/onError, so the blocks may suspend.
 */
inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> {
    // Runs only for ApiSuccess; every other result passes through unchanged.
    if (this is ApiSuccess) block(data)
    return this
}

inline fun <T> ApiResult<T>.onError(block: (message: String, code: Int?) -> Unit): ApiResult<T> {
    // Runs only for ApiError and hands over its message and its code, which may be null.
    if (this is ApiError) block(message, code)
    return this
}
