/*
 * Uploads a batch of telemetry log entries. It returns the contract's Rx observable directly,
 * without the getObservable or getObservableResource wrapping applied in other repositories.
 * Callers share one lazily created instance through getInstance.
 */
package com.welmeren.comanda.infra.telemetria;

import com.welmeren.comanda.domain.telemetria.logs.entity.Log;
import com.welmeren.comanda.domain.telemetria.logs.repository.ILogsRepository;
import com.welmeren.comanda.infra.core.base.api.contract.LogsContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class LogsRepository extends Repository implements ILogsRepository {
    private static LogsRepository instance;

    public static LogsRepository getInstance() {
        if(instance == null)
            instance = new LogsRepository();

        return instance;
    }

    @Override
    public Observable<Object> salvarLogs(List<Log> logs) {
        return getRxService(LogsContract.class).salvarLogs(logs);
    }
}
