/*
 * Builds an OkHttp client with capped concurrency, an Authorization interceptor fed the configured
 * basic token, retry on connection failure and fixed timeouts; build failures surface as
 * RuntimeException.
 */
package com.welmeren.comanda.infra.core.base.api.client.http;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.infra.core.base.utils.Constantes;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class HttpClient {

    /**
     * Caps both the total and the per-host limits, so one host can use all 10 running slots;
     * further asynchronous calls wait in the dispatcher queue.
     */
    private static final int REQUEST = 10;

    public OkHttpClient getUnsafeOkHttpClient() {
        try {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(REQUEST);
            dispatcher.setMaxRequestsPerHost(REQUEST);
            builder.dispatcher(dispatcher);
            // The token is read once, when the client is built; a client built earlier keeps the
            // value it was given.
            builder.addInterceptor(new Authorization().getInterceptor(ConfiguracoesService.getInstance().getApi().getTokenLegadoBasic()));
            builder.retryOnConnectionFailure(true);

            // TIME_OUT_API is taken as milliseconds for reads and writes, while connecting gets a
            // fixed 15 seconds.
            builder.
                    connectTimeout(15, TimeUnit.SECONDS).
                    writeTimeout(Constantes.API.TIME_OUT_API, TimeUnit.MILLISECONDS).
                    readTimeout(Constantes.API.TIME_OUT_API, TimeUnit.MILLISECONDS);

            return builder.build();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
