/*
 * Stores the Retrofit and Gson that subclasses install via the protected setters; getService
 * builds request proxies for contract interfaces from that Retrofit, and getJson returns the
 * stored Gson.
 */
package com.welmeren.comanda.infra.core.base.api.client.http;

import com.google.gson.Gson;
import com.welmeren.comanda.infra.core.base.api.contract.base.IApiClient;

import retrofit2.Retrofit;

public abstract class ApiClientBase implements IApiClient {
    private Retrofit retrofit;
    private Gson gson;

    protected ApiClientBase() {
        // Runs before any subclass constructor body or field initializer, so loadClient cannot
        // depend on subclass state.
        this.loadClient();
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        return this.getClient().create(serviceClass);
    }

    @Override
    public Gson getJson() {
        return this.gson;
    }

    private Retrofit getClient() {
        return this.retrofit;
    }

    protected void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    protected void setGson(Gson gson) {
        this.gson = gson;
    }
}
