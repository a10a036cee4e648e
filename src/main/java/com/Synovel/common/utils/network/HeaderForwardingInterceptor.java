/*
 * Rebuilds each outgoing request with a header set copied name by name and value by value from the
 * original, then sends the rebuilt request down the chain and returns its response as is. A name
 * that carries several values keeps all of them, in the order Headers.values gives them.
 */
package com.Synovel.common.utils.network;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Rebuilds the request headers by re-adding every value of each header name.
public final class HeaderForwardingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // Dereferencing chain makes a null chain fail here with NullPointerException.
        chain.getClass();
        Request originalRequest = chain.request();
        Headers originalHeaders = originalRequest.headers();
        Headers.Builder newHeaders = new Headers.Builder();
        Iterator<String> it = ((List<String>) CollectionsKt.toList(originalHeaders.names())).iterator();
        while (it.hasNext()) {
            String next = it.next();
            Iterator it2 = originalHeaders.values(next).iterator();
            while (it2.hasNext()) {
                newHeaders.add(next, (String) it2.next());
            }
        }
        Request.Builder newRequest = originalRequest.newBuilder().headers(newHeaders.build());
        return chain.proceed(newRequest.build());
    }
}
