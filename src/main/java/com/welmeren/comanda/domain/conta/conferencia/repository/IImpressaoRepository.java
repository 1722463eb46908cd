/*
 * Printing contract for the check feature. It takes either one Conferencia or a batch of
 * TextoAvulso and answers with an RxJava Observable that emits the same type of data.
 */
package com.welmeren.comanda.domain.conta.conferencia.repository;

import com.welmeren.comanda.domain.conta.conferencia.entity.Conferencia;
import com.welmeren.comanda.domain.conta.conferencia.entity.TextoAvulso;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

import io.reactivex.Observable;

import java.util.List;

public interface IImpressaoRepository extends IRepository {

    /**
     * Emits a Conferencia through the Observable instead of returning it directly.
     */
    Observable<Conferencia> imprimirConferencia(Conferencia conferencia);

    /**
     * Takes the whole list in one call and emits a list.
     */
    Observable<List<TextoAvulso>> imprimirTextoAvulso(List<TextoAvulso> textosAvulsos);
}
