/*
 * Declares the authentication repository: loading a Sistema and validating one for an employee
 * code and control UUID, both wrapped in ObservableResource, alongside two deprecated validation
 * variants, one returning a plain Observable.
 */
package com.welmeren.comanda.domain.seguranca.auth.repository;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

import io.reactivex.Observable;

import java.util.UUID;

public interface IAuthRepository extends IRepository {

    ObservableResource<Sistema> carregar();

    ObservableResource<Sistema> validar(long codigoFuncionario, UUID guidControle);

    @Deprecated
    ObservableResource<Sistema> validar(UUID guidControle);

    @Deprecated
    Observable<Sistema> validar(long codigoColetor);
}
