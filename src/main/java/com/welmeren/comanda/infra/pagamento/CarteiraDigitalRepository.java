/*
 * Fetches a digital wallet for a request through CarteiraDigitalContract on the service from
 * getServiceApiPagamento. The call is wrapped with getObservableResource, so callers get an
 * observable resource instead of the raw call.
 */
package com.welmeren.comanda.infra.pagamento;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigitalRequest;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.ICarteiraDigitalRepository;
import com.welmeren.comanda.infra.core.base.api.contract.CarteiraDigitalContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

public class CarteiraDigitalRepository extends Repository implements ICarteiraDigitalRepository {

    @Override
    public ObservableResource<CarteiraDigital> getCarteiraDigital(CarteiraDigitalRequest request) {
        // The request object goes to the contract unchanged.
        return getObservableResource(getServiceApiPagamento(CarteiraDigitalContract.class).getCarteiraDigital(request));
    }
}
