/*
 * Repository contract for loading an establishment's digital wallet. The request pairs an
 * establishment id with an integration code, and the result arrives wrapped in an
 * ObservableResource.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigitalRequest;

public interface ICarteiraDigitalRepository extends IRepository {

    ObservableResource<CarteiraDigital> getCarteiraDigital(CarteiraDigitalRequest request);

}
