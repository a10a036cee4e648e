/*
 * Successful call outcome wrapping the response body, or Unit when the body was null.
 */
package com.Synovel.common.utils.network

class ApiSuccess<T>(val data: T) : ApiResult<T>
