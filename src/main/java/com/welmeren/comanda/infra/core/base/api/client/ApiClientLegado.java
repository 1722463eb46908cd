/*
 * Builds three Retrofit clients for the legacy server, all sharing one Gson that maps Java fields
 * to UpperCamelCase JSON keys. Two RxJava2 clients, one for the legacy API path and one for the
 * WCF path, are kept in private fields and handed out by getRxService and getWcfService. A third
 * client without a call adapter goes to the base class through setRetrofit. loadClient must run
 * before either getter, because it is the only place the Rx fields are assigned.
 */
package com.welmeren.comanda.infra.core.base.api.client;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.NetworkSecurityPolicy;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.infra.core.base.api.client.http.ApiClientBase;
import com.welmeren.comanda.infra.core.base.api.client.http.HttpClient;
import com.welmeren.comanda.infra.core.base.api.contract.base.IApiClient;
import com.welmeren.comanda.infra.core.base.api.response.ApiTransactionManager;
import com.welmeren.comanda.infra.core.base.converter.EnumTypeAdapter;
import com.welmeren.comanda.infra.core.base.utils.AppInfra;
import com.welmeren.comanda.infra.core.base.utils.Constantes;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientLegado extends ApiClientBase implements IApiClient {

    private static ApiClientLegado instance;

    /**
     * Both fields stay null until loadClient runs, and the service getters call create on them
     * directly.
     */
    private Retrofit retrofitRx;
    private Retrofit retrofitWcf;

    public static ApiClientLegado getInstance() {
        if (instance == null) {
            instance = new ApiClientLegado();
        }
        return instance;
    }

    /**
     * Calls ApiTransactionManager.dispose() before each service is created, then builds the
     * interface from the Rx client on the legacy path.
     */
    public <T> T getRxService(Class<T> clazz) {
        ApiTransactionManager.dispose();
        return getClientRx().create(clazz);
    }

    /**
     * Works the same way as getRxService, but uses the WCF base URL.
     */
    public <T> T getWcfService(Class<T> clazz) {
        ApiTransactionManager.dispose();
        return getClientWcf().create(clazz);
    }

    @Override
    public String getUrlBase() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppInfra.getAppContext());
        String ip = prefs.getString("ip", "");
        ConfiguracoesService.getInstance().getApi().setIpServidor(ip);
        // Consulta a política de segurança de rede para tráfego em texto claro
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(ip);
        }
        // SERVER_API_LEGADA is appended straight after the host with no separator added here, so
        // the constant must carry any port or path itself.
        return "http://" + ip + Constantes.API.SERVER_API_LEGADA + "";
    }

    /**
     * Builds the WCF base URL from the same ip preference, without the network security policy
     * lookup that getUrlBase performs.
     */
    public String getUrlBaseWcf() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppInfra.getAppContext());
        String ip = prefs.getString("ip", "");
        ConfiguracoesService.getInstance().getApi().setIpServidor(ip);
        return "http://" + ip + Constantes.API.SERVER_WCF + "";
    }

    @Override
    public void loadClient() {

        // UPPER_CAMEL_CASE makes a field named total serialize as the key Total, and reading
        // expects the same capitalised keys.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .registerTypeAdapterFactory(EnumTypeAdapter.ENUM_FACTORY)
                .create();

        setGson(gson);


        // The Rx call adapters are created with Schedulers.io(), so the RxJava2 types returned by
        // these services subscribe on the IO pool by default.
        retrofitRx = new Retrofit.Builder()
                .baseUrl(getUrlBase())
                .addConverterFactory(GsonConverterFactory.create(getJson()))
                .client(new HttpClient().getUnsafeOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();

        retrofitWcf = new Retrofit.Builder()
                .baseUrl(getUrlBaseWcf())
                .addConverterFactory(GsonConverterFactory.create(getJson()))
                .client(new HttpClient().getUnsafeOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();


        // This base-class client uses the legacy URL but has no Rx adapter, unlike the two fields
        // above.
        setRetrofit(new Retrofit.Builder()
                .baseUrl(getUrlBase())
                .addConverterFactory(GsonConverterFactory.create(getJson()))
                .client(new HttpClient().getUnsafeOkHttpClient())
                .build());

    }

    private Retrofit getClientRx() {
        return retrofitRx;
    }

    private Retrofit getClientWcf() { return retrofitWcf; }
}
