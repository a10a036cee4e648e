/*
 * Failed call outcome carrying a display message and an optional server code.
 */
package com.Synovel.common.utils.network

class ApiError(val message: String, val code: Int? = null) : ApiResult<Nothing>
