package com.Synovel.common.utils.network

import com.Synovel.common.utils.ResourcesProvider
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Built only through create; adapts Retrofit methods returning Call<ApiResult<T>>.
 */
class ApiResultCallAdapterFactory private constructor(
    private val resourceProvider: ResourcesProvider,
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {

        // Check the raw return type is Call
        if (getRawType(returnType) != Call::class.java) return null

        // Throws ClassCastException if Call is used without a type argument.
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)

        // Check Call's parameter type is ApiResult
        if (getRawType(callType) != ApiResult::class.java) return null

        // The type of data inside ApiResult<T>
        val resultType = getParameterUpperBound(0, callType as ParameterizedType)

        // Return an adapter that wraps the data into ApiResult<T>
        return TypedCallFactory(resultType, resourceProvider)
    }

    companion object {
        fun create(resourceProvider: ResourcesProvider) = ApiResultCallAdapterFactory(resourceProvider)
    }
}
