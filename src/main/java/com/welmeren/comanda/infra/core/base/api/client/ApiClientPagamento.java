/*
 * Builds the Retrofit client for the payment API. Its base URL comes from the SERVER_API_PAGAMENTO
 * preference, with a localhost default, and is copied into ConfiguracoesService before use. The
 * shared instance is created lazily. Retrofit gets the URL only when loadClient builds it, so a
 * changed preference needs another loadClient call.
 */
package com.welmeren.comanda.infra.core.base.api.client;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.infra.core.base.api.client.http.ApiClientBase;
import com.welmeren.comanda.infra.core.base.api.client.http.HttpClient;
import com.welmeren.comanda.infra.core.base.api.contract.base.IApiClient;
import com.welmeren.comanda.infra.core.base.converter.EnumTypeAdapter;
import com.welmeren.comanda.infra.core.base.utils.AppInfra;
import com.welmeren.comanda.infra.core.base.utils.Constantes;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientPagamento extends ApiClientBase implements IApiClient {

    private static ApiClientPagamento instance;

    public static ApiClientPagamento getInstance() {
        if (instance == null) {
            instance = new ApiClientPagamento();
        }
        return instance;
    }

    @Override
    public String getUrlBase() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppInfra.getAppContext());
        // Stores the preference value in the payment URL setting and then reads it back as the
        // return value.
        ConfiguracoesService.getInstance().getApi().setUrlApiPagamento(prefs.getString(Constantes.API.SERVER_API_PAGAMENTO, "https://localhost:5010"));
        return ConfiguracoesService.getInstance().getApi().getUrlApiPagamento();
    }

    @Override
    public void loadClient() {

        // Dates are read and written as year-month-day, a literal T, and a time to seconds. Nulls
        // are kept, complex map keys are written as key/value arrays, and enums use
        // EnumTypeAdapter.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .registerTypeAdapterFactory(EnumTypeAdapter.ENUM_FACTORY)
                .create();

        setGson(gson);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getUrlBase())
                .addConverterFactory(GsonConverterFactory.create(getJson()))
                .client(new HttpClient().getUnsafeOkHttpClient())
                .build();

        setRetrofit(retrofit);
    }
}
