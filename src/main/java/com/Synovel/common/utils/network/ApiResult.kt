/*
 * Sealed root of call outcomes, implemented by ApiSuccess, ApiError and ApiCancelled.
 */
package com.Synovel.common.utils.network

sealed interface ApiResult<out T>
