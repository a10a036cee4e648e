package com.Synovel.common.utils.network

/**
 * Represents an API request that was cancelled.
 */
data object ApiCancelled : ApiResult<Nothing>
