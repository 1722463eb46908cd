/*
 * Fetches the cardapio for a table through an Rx contract from getRxService, then unwraps the
 * legacy RequestResponse envelope with the inherited getObservable.
 */
package com.welmeren.comanda.infra.lancamento;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.cardapio.repository.ICardapioRepository;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.infra.core.base.api.contract.CardapioContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

public class CardapioRepository extends Repository implements ICardapioRepository {

    @Override
    public Observable<Cardapio> getCardapio(boolean isPersonalizado, long codigoMesa, String data) {
        CardapioContract cardapioContract = getRxService(CardapioContract.class);

        // isPersonalizado, codigoMesa and data go to the contract unchanged; getObservable then
        // turns the Observable of RequestResponse into one of plain Cardapio.
        Observable<RequestResponse<Cardapio>> observable = cardapioContract.getCardapio(isPersonalizado, codigoMesa, data);
        return getObservable(observable);
    }
}
