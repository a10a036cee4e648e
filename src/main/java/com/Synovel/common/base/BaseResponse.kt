package com.Synovel.common.base

/**
 * Envelope of every backend answer: {"error": false, "code": 0, "message": "", "data": ...}.
 */
data class BaseResponse<out T>(
    val error: Boolean? = null,
    val code: Int? = null,
    val message: String? = null,
    val data: T? = null
)
