/*
 * Builds the Retrofit client for the gateway service. It is addressed by a bare host stored under
 * the ip preference plus a fixed port constant. Unlike the other clients, its Gson registers no
 * enum adapter factory, so enums use Gson's default name mapping.
 */
package com.welmeren.comanda.infra.core.base.api.client;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.NetworkSecurityPolicy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.infra.core.base.api.client.http.ApiClientBase;
import com.welmeren.comanda.infra.core.base.api.client.http.HttpClient;
import com.welmeren.comanda.infra.core.base.api.contract.base.IApiClient;
import com.welmeren.comanda.infra.core.base.utils.AppInfra;
import com.welmeren.comanda.infra.core.base.utils.Constantes;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientGateway extends ApiClientBase implements IApiClient {

    private static ApiClientGateway instance;

    public static ApiClientGateway getInstance() {
        if (instance == null) {
            instance = new ApiClientGateway();
        }
        return instance;
    }

    @Override
    public String getUrlBase() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppInfra.getAppContext());
        // Falls back to localhost when no ip has been saved, and the value is also recorded as the
        // server IP in ConfiguracoesService.
        String ip  = prefs.getString("ip", "localhost");
        ConfiguracoesService.getInstance().getApi().setIpServidor(ip);
        // Consulta a política de segurança de rede para tráfego em texto claro
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(ip);
        }
        return "http://" + ip + ":" + Constantes.API.SERVER_API_GATEWAY_PORTA + "";
    }

    @Override
    public void loadClient() {

        // Uses the same date, null, and map-key settings as the other clients, but registers no
        // EnumTypeAdapter.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();

        setGson(gson);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getUrlBase())
                .addConverterFactory(GsonConverterFactory.create(getJson()))
                .client(new HttpClient().getUnsafeOkHttpClient())
                .build();

        // The base class receives this single client. No call adapter is added, so services from
        // it use plain Retrofit calls.
        setRetrofit(retrofit);
    }


}
