/*
 * OkHttp interceptor that copies each outgoing request, adds a bearer Authorization header built
 * from the token manager's token, and passes the copy down the chain.
 */
package com.Synovel.common.utils.extension;

import com.Synovel.common.utils.network.TokenManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final TokenManager tokenManager;

    public AuthInterceptor(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // The token is read again on every request, so a new token in the manager applies from the
        // next call on.
        requestBuilder.addHeader("Authorization", "Bearer " + this.tokenManager.getToken());
        return chain.proceed(requestBuilder.build());
    }
}
