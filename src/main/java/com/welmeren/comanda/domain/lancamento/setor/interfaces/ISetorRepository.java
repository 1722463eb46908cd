/*
 * Declares how Setor lists are fetched for a given tipoSetor string: the current method wraps the
 * list in ObservableResource, while the deprecated one emits a bare list.
 */
package com.welmeren.comanda.domain.lancamento.setor.interfaces;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

import io.reactivex.Observable;

import java.util.List;

public interface ISetorRepository extends IRepository {

    ObservableResource<List<Setor>> obterSetores(String tipoSetor);

    @Deprecated
    Observable<List<Setor>> obterSetoresDepreciado(String tipoSetor);
}
