/*
 * Retrofit call adapter that reports the response type given at construction and wraps every Call
 * passed to adapt in an ApiCall that shares this adapter's ResourcesProvider.
 */
package com.Synovel.common.utils.network;

import com.Synovel.common.utils.ResourcesProvider;

import java.lang.reflect.Type;

public final class TypedCallFactory implements retrofit2.CallAdapter {

    public final Type responseType;
    public final ResourcesProvider errorHandler;

    public TypedCallFactory(Type responseType, ResourcesProvider errorHandler) {
        // These getClass calls make a null argument throw NullPointerException at construction.
        responseType.getClass();
        errorHandler.getClass();
        this.responseType = responseType;
        this.errorHandler = errorHandler;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public retrofit2.Call adapt(retrofit2.Call call) {
        call.getClass();
        return new ApiCall(call, errorHandler);
    }
}
