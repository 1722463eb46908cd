/*
 * Declares a loadable client that hands out service instances by interface class, its base URL and
 * its Gson instance.
 */
package com.welmeren.comanda.infra.core.base.api.contract.base;

import com.google.gson.Gson;

public interface IApiClient {
    void loadClient();
    <T> T getService(Class<T> clazz);
    String getUrlBase();
    Gson getJson();
}
