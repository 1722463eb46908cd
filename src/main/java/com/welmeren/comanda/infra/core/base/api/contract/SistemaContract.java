/*
 * Retrofit calls for server-side services: reading their status and their configuration as lists,
 * and posting a list of SystemRestart entries to restart them, which answers with a String inside
 * a Resource. All three return a Call, the shape ApiManager.getObservableResource takes.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.sistema.entity.SystemConfig;
import com.welmeren.comanda.domain.sistema.entity.SystemInfo;
import com.welmeren.comanda.domain.sistema.entity.SystemRestart;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SistemaContract {
    @GET("api/v1.0/services/status")
    Call<Resource<List<SystemInfo>>> getStatusSystems();

    @GET("api/v1.0/services/config")
    Call<Resource<List<SystemConfig>>> getConfigSystems();

    @POST("api/v1.0/services/restart")
    Call<Resource<String>> restartSystems(@Body List<SystemRestart> systemRestart);
}
