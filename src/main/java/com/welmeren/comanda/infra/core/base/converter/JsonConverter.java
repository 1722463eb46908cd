/*
 * Lazily created, shared converter whose JSON work goes through the serializer returned by the
 * ApiClient singleton's getJson().
 */
package com.welmeren.comanda.infra.core.base.converter;

import com.welmeren.comanda.infra.core.base.api.client.ApiClient;

public class JsonConverter extends JsonConverterBase {
    private static JsonConverter instance;

    public static JsonConverter getInstance() {
        if (instance == null)
            instance = new JsonConverter();

        return instance;
    }

    public JsonConverter() {
        super(ApiClient.getInstance());
    }
}
