/*
 * A Retrofit call adapter that reports resultType as the body type to convert. It wraps each call
 * in a NetworkResultCall, so service methods receive ApiResult values.
 */
package com.Synovel.common.utils.network

import com.Synovel.common.utils.ResourcesProvider
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class NetworkResultCallAdapter(
    private val resultType: Type,
    private val resourcesProvider: ResourcesProvider
) : CallAdapter<Type, Call<ApiResult<out Type>>> {

    override fun responseType(): Type = resultType

    override fun adapt(call: Call<Type>): Call<ApiResult<out Type>> = NetworkResultCall(
        call,
        resourcesProvider
    )
}
