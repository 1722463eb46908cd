/*
 * Bridges the authentication contract to IAuthRepository through three validar overloads and
 * carregar. The handshake-only overload uses getRxService with getObservable. The other methods
 * use getService with getObservableResource. Both single-argument overloads are marked deprecated,
 * while the overload taking handshake and guidControle together is not. Callers share one lazily
 * created instance through getInstance.
 */
package com.welmeren.comanda.infra.seguranca;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.seguranca.auth.repository.IAuthRepository;
import com.welmeren.comanda.infra.core.base.api.contract.AuthContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.UUID;

public class AuthRepository extends Repository implements IAuthRepository {
    private static AuthRepository instance;

    public static AuthRepository getInstance() {
        if (instance == null)
            instance = new AuthRepository();
        return instance;
    }


    @Override
    @Deprecated
    public Observable<Sistema> validar(long handshake) {
        return getObservable(getRxService(AuthContract.class).validar(handshake));
    }

    @Override
    @Deprecated
    public ObservableResource<Sistema> validar(UUID guidControle) {
        return getObservableResource(getService(AuthContract.class).validar(guidControle));
    }

    @Override
    public ObservableResource<Sistema> validar(long handshake, UUID guidControle) {
        return getObservableResource(getService(AuthContract.class).validar(handshake, guidControle));
    }

    @Override
    public ObservableResource<Sistema> carregar() {
        return getObservableResource(getService(AuthContract.class).carregar());
    }
}
