/*
 * Declares a repository that emits the privacy policy as a single String through an RxJava
 * Observable.
 */
package com.welmeren.comanda.domain.seguranca.privacidade.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;

import io.reactivex.Observable;

public interface IPoliticaPrivacidadeRepository extends IRepository {

    Observable<String> obterPolitica();
}
