/*
 * Base class for HTTP repositories. It gives subclasses service proxies from the different API
 * client singletons and routes RequestResponse streams through ApiTransactionManager. Each service
 * getter only chooses which client's getService or getRxService to call, so the method picked
 * decides which backend a service is bound to. dispose is empty because the class keeps no state
 * of its own.
 */
package com.welmeren.comanda.infra.core.base.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.infra.core.base.api.client.ApiClient;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientFinalizaVenda;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientGateway;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientLegado;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientPagamento;
import com.welmeren.comanda.infra.core.base.api.response.ApiManager;
import com.welmeren.comanda.infra.core.base.api.response.ApiTransactionManager;

import io.reactivex.Observable;

public abstract class Repository extends ApiManager implements IRepository {

    @Override
    public void dispose() {
    }

    protected <T> Observable<T> getObservable(Observable<RequestResponse<T>> observable) {
        return ApiTransactionManager.getObservable(observable);
    }

    /**
     * getServiceWcf and getService both resolve against ApiClientLegado, so they return services
     * from the same client.
     */
    protected <T> T getServiceWcf(Class<T> tClass) {
        return ApiClientLegado.getInstance().getService(tClass);
    }

    protected <T> T getService(Class<T> tClass) {
        return ApiClientLegado.getInstance().getService(tClass);
    }

    protected <T> T getServiceApiGateway(Class<T> tClass) {
        return ApiClientGateway.getInstance().getService(tClass);
    }

    protected <T> T getServiceApiDotNetCore(Class<T> tClass) {
        return ApiClient.getInstance().getService(tClass);
    }

    protected <T> T getServiceApiPagamento(Class<T> tClass) {
        return ApiClientPagamento.getInstance().getService(tClass);
    }

    protected <T> T getServiceApiFinalizaVenda(Class<T> tClass) {
        return ApiClientFinalizaVenda.getInstance().getService(tClass);
    }

    /**
     * Uses the same legacy client as getService, but through its getRxService entry point.
     */
    protected <T> T getRxService(Class<T> tClass) {
        return ApiClientLegado.getInstance().getRxService(tClass);
    }
}
