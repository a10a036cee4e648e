package com.Synovel.common.utils.network;

import java.util.Iterator;
import java.util.List;

import collections.ListExtensions;

import http.RequestInterceptor;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

// Rebuilds the request headers by re-adding every value of each header name.
public final class HeaderForwardingInterceptor implements RequestInterceptor {
    @Override
    public Response intercept(RequestInterceptor.Chain chain) {
        chain.getClass();
        Request originalRequest = chain.request();
        Headers originalHeaders = originalRequest.n();
        Headers.Builder newHeaders = originalHeaders.j().q(null);
        // The header names are copied into a list first, then every value of each name is added
        // back one by one. A name that carries several values keeps all of them, in their original
        // order.
        Iterator<String> it = ((List<String>) ListExtensions.toList((Iterable) originalHeaders.p())).iterator();
        while (it.hasNext()) {
            String next = it.next();
            Iterator it2 = originalHeaders.q(next).iterator();
            while (it2.hasNext()) {
                newHeaders.b(next, (String) it2.next());
            }
        }
        // The original request is copied with the rebuilt headers, and that copy is what the chain
        // proceeds with.
        Request.Builder newRequest = originalRequest.j().w(newHeaders.c());
        return chain.proceed(newRequest.b());
    }
}
