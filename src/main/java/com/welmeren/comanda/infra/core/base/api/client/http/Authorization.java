package com.welmeren.comanda.infra.core.base.api.client.http;

import okhttp3.Interceptor;

public class Authorization {
    /**
     * Sends the given value as the Authorization header of every request.
     */
    public Interceptor getInterceptor(final String token) {
        return chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", token)
                .build());
    }
}
