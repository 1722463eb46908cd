package com.welmeren.comanda.domain.lancamento.cardapio.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;

import io.reactivex.Observable;

/**
 * Besides the mesa code and the search filter, getCardapio takes a portrait flag; the Cardapio
 * arrives through an RxJava Observable.
 */
public interface ICardapioRepository extends IRepository {

  /**
   * Obter cardápio.
   *
   * @param codigoMesa código da mesa
   * @param searchQuery filtro
   * @return Cardápio
   */
  Observable<Cardapio> getCardapio(
    boolean portrait,
    long codigoMesa,
    String searchQuery);
}
