/*
 * Static helpers that check an ApiResult by its runtime type, so callers can test for success and
 * attach error or success callbacks. Both callback helpers return the result they were given, so
 * calls can be chained.
 */
package com.Synovel.common.utils.extension;

import com.Synovel.common.utils.network.ApiError;
import com.Synovel.common.utils.network.ApiResult;
import com.Synovel.common.utils.network.ApiSuccess;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ApiResultExtensions {
    public static final boolean isSuccess(ApiResult apiResult) {
        return apiResult instanceof ApiSuccess;
    }

    /**
     * The callback runs only for an ApiError and gets its message and code; every other result
     * passes through untouched.
     */
    public static final ApiResult onError(ApiResult apiResult, Function2 function2) {
        if (apiResult instanceof ApiError) {
            ApiError apiError = (ApiError) apiResult;
            function2.invoke(apiError.getMessage(), apiError.getCode());
        }
        return apiResult;
    }

    public static final ApiResult onSuccess(ApiResult apiResult, Function1 valueCallback) {
        if (apiResult instanceof ApiSuccess) {
            valueCallback.invoke(((ApiSuccess) apiResult).getData());
        }
        return apiResult;
    }
}
