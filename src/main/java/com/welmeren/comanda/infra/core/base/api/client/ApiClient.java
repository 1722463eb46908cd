/*
 * Builds the Retrofit client for the core mobile API, taking its base URL from shared preferences.
 * getInstance creates one shared instance on first use. loadClient configures Gson and then builds
 * Retrofit with the URL from getUrlBase. Because the URL is captured only when loadClient builds
 * Retrofit, a changed preference takes effect only after loadClient runs again.
 */
package com.welmeren.comanda.infra.core.base.api.client;

import android.app.Notification;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.infra.core.base.api.client.http.ApiClientBase;
import com.welmeren.comanda.infra.core.base.api.client.http.HttpClient;
import com.welmeren.comanda.infra.core.base.api.contract.base.IApiClient;
import com.welmeren.comanda.infra.core.base.converter.EnumTypeAdapter;
import com.welmeren.comanda.infra.core.base.utils.AppInfra;
import com.welmeren.comanda.infra.core.base.utils.Constantes;

import java.util.Hashtable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient extends ApiClientBase implements IApiClient {

    private static ApiClient instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    @Override
    public String getUrlBase() {
        // Reads SERVER_API_CORE from the default preferences and copies it into the
        // ConfiguracoesService API settings before returning it, so those settings follow the URL
        // used for the client.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppInfra.getAppContext());
        ConfiguracoesService.getInstance().getApi().setUrlApiMobile(prefs.getString(Constantes.API.SERVER_API_CORE, ""));
        return ConfiguracoesService.getInstance().getApi().getUrlApiMobile();
    }

    @Override
    public void loadClient() {

        // Dates use year-month-day, a literal T, and a time to seconds with no zone. Nulls are
        // written out instead of dropped, and enums go through EnumTypeAdapter.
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

    private static final TypeToken<?> actionToUnknownHashtableTypeToken = new TypeToken<Hashtable<Notification.Action, ?>>() {};

}
