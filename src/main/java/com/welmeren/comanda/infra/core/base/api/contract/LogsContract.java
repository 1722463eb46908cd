/*
 * Declares the upload of a batch of log entries; the reply is parsed as a generic Object.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.telemetria.logs.entity.Log;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogsContract {
    @POST("api/v1/logs/salvar")
    Observable<Object> salvarLogs(@Body List<Log> logs);
}
