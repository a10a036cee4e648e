package com.Synovel.common.utils.extension;

import com.Synovel.common.utils.network.TokenManager;

import okhttp3.l_2;

/**
 * Adds "Authorization: Bearer <token>" to each request, reading the token again every time so a
 * refreshed token is picked up.
 */
public final class AuthInterceptor implements sh.s_2 {
    public final TokenManager tokenManager;

    public AuthInterceptor(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final okhttp3.n_2 intercept(sh.s_2.a_2 chain) {
        l_2 request = chain.request();
        l_2.a_2 requestBuilder = request.j();
        // Because the header is added rather than replaced, an existing Authorization header stays
        // alongside this one.
        requestBuilder.a("Authorization", "Bearer " + this.tokenManager.getToken());
        return chain.a(requestBuilder.b());
    }
}
