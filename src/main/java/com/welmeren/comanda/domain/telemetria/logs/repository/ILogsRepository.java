/*
 * Declares saving a batch of Log entries and returns an RxJava Observable carrying an untyped
 * Object reply.
 */
package com.welmeren.comanda.domain.telemetria.logs.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.telemetria.logs.entity.Log;

import io.reactivex.Observable;

import java.util.List;

public interface ILogsRepository  extends IRepository {
    Observable<Object> salvarLogs(List<Log> model);
}
