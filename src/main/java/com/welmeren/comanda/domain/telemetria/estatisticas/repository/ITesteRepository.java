/*
 * Declares test operations: testarMetodo takes a TesteAPI and returns one directly, while validar
 * returns an RxJava Observable of the Sistema for a company id.
 */
package com.welmeren.comanda.domain.telemetria.estatisticas.repository;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.TesteAPI;

import io.reactivex.Observable;

public interface ITesteRepository extends IRepository {
    TesteAPI testarMetodo(TesteAPI model);
    Observable<Sistema> validar(long idEmpresa);
}
