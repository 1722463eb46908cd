/*
 * Creates a new OkHttp logging interceptor at BODY level, which logs request and response lines,
 * headers and full bodies.
 */
package com.welmeren.comanda.infra.core.base.api.client.http;

import okhttp3.logging.HttpLoggingInterceptor;

public class Logging {
    public HttpLoggingInterceptor getInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }
}
