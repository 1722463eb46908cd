/*
 * Lazily created, shared converter that works like JsonConverter, except that its serializer comes
 * from the ApiClientLegado singleton.
 */
package com.welmeren.comanda.infra.core.base.converter;

import com.welmeren.comanda.infra.core.base.api.client.ApiClientLegado;

public class JsonConverterLegado extends JsonConverterBase {
    private static JsonConverterLegado instance;

    public static JsonConverterLegado getInstance() {
        if (instance == null)
            instance = new JsonConverterLegado();

        return instance;
    }

    public JsonConverterLegado() {
        super(ApiClientLegado.getInstance());
    }
}
